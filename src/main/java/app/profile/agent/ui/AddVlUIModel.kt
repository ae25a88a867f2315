package app.profile.agent.ui

/**
 * What the add-VL screen sends: the VL number and name, and the OTP typed for it (empty on the
 * first send). otpToken is passed empty by the screen; the view model keeps the token itself.
 */
class AddVlUIModel(
    val phoneNumber: String,
    val vlName: String,
    val otpToken: String,
    val otpCode: String
)

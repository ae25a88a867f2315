package velraren.ui.model

/** Why the customer number was refused: left empty, or not 9 digits long. */
enum class MobileNumberErrorCode {
    BLANK, INVALID
}

package velraren.ui.model

/** Why the NIC was refused: left empty. */
enum class NicErrorCode {
    BLANK
}

package app.recharge.flow

/**
 * Kind of a row in the pack list: a category header or a pack (DATA).
 */
enum class ItemType {
    HEADER,
    DATA
}

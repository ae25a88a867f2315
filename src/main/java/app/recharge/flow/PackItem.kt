package app.recharge.flow

/**
 * One row of a pack list: a prepaid pack, a best offer, or a category header (type HEADER, its
 * category in label). PackAdapter shows the rows; the selected and expanded flags change as the
 * user taps them.
 */
class PackItem(
    @JvmField var description: String,
    @JvmField var dayPack: String,
    @JvmField var dayPackType: String,
    @JvmField var nightPack: String,
    @JvmField var nightPackType: String,
    @JvmField var amount: String,
    @JvmField var validity: String,
    @JvmField var selected: Boolean,
    @JvmField var expanded: Boolean,
    @JvmField var productId: Int,
    @JvmField var rOfferTitle: String,
    @JvmField var displayType: String,
    @JvmField var imageUrl: String,
    @JvmField var packName: String,
    @JvmField var packDesc: String,
    @JvmField var connectionType: String,
    @JvmField var type: ItemType = ItemType.DATA,
    @JvmField var label: String = "",
    @JvmField var title: String = packName
) {
    /**
     * Form the Java callers use: bits 0x10000, 0x20000 and 0x40000 of the mask mean type, label
     * and title were left out and take their defaults.
     */
    constructor(
        description: String, dayPack: String, dayPackType: String, nightPack: String,
        nightPackType: String, amount: String, validity: String, selected: Boolean, expanded: Boolean,
        productId: Int, rOfferTitle: String, displayType: String, imageUrl: String, packName: String,
        packDesc: String, connectionType: String, type: ItemType?, label: String?, title: String?,
        mask: Int
    ) : this(
        description, dayPack, dayPackType, nightPack, nightPackType, amount, validity, selected,
        expanded, productId, rOfferTitle, displayType, imageUrl, packName, packDesc, connectionType,
        if (mask and 0x10000 != 0 || type == null) ItemType.DATA else type,
        if (mask and 0x20000 != 0 || label == null) "" else label,
        if (mask and 0x40000 != 0 || title == null) packName else title
    )

    /** The name RechargeViewStateObserver uses for type. */
    var itemType: ItemType
        get() = type
        set(value) {
            type = value
        }

    /** The name RechargeViewStateObserver uses for packName. */
    var name: String
        get() = packName
        set(value) {
            packName = value
        }

    /** The name RechargeViewStateObserver uses for packDesc (the pack type). */
    var code: String
        get() = packDesc
        set(value) {
            packDesc = value
        }

    /** The name RechargeViewStateObserver uses for rOfferTitle (the offer header). */
    var tag: String
        get() = rOfferTitle
        set(value) {
            rOfferTitle = value
        }

    /** The name the activation screen uses for selected. */
    val isSelected: Boolean
        get() = selected
}

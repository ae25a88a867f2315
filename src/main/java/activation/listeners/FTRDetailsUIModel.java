package activation.listeners;

import app.recharge.flow.PackItem;

/**
 * The first-time recharge of a CAF: the pack picked on the form and the retailer's MPIN.
 */
public final class FTRDetailsUIModel {
    public PackItem selectedPack;
    public String mPin;

    public FTRDetailsUIModel(PackItem selectedPack, String mPin) {
        this.selectedPack = selectedPack;
        this.mPin = mPin;
    }
}

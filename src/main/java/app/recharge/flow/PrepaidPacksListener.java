/*
 * Flattens the grouped prepaid packs in a PrepaidPacksResponse into one list of PackItem rows and
 * posts it as a PacksResp view state. Each group that has packs adds a HEADER row with its
 * category. That header is followed by DATA rows for its non-FTR packs that have an amount, a
 * display type and a connection type. Text fields that are null or the literal string "null"
 * become empty strings. A group that yields no DATA rows has its header taken out again. Failures
 * post an error, and success and failure both end with a stopped Loading state.
 */
package app.recharge.flow;

import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Pack;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPack;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrepaidPacksListener implements BaseInteractor.IResponseListener<PrepaidPacksResponse> {
    public final RechargeViewModel viewModel;
    
    public PrepaidPacksListener(RechargeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.NotNull()
    PrepaidPacksResponse resp) {
        MutableLiveData<RechargeUIModel> liveData = viewModel.commonViewStateMutableLiveData;
        List<PrepaidPack> data = resp.getData();
        // This stays null when the response has no data, so observers then receive a null value
        // instead of a PacksResp.
        RechargeUIModel.PacksResp packsState = null;
        if (data != null) {
            ArrayList<PackItem> list = new ArrayList<>();
            for (PrepaidPack group : data) {
                // This is set once a DATA row is added for the current group and decides whether
                // the header is kept.
                boolean hasItems = false;
                Collection<Pack> packs = group.getPacks();
                // Groups with null or empty packs are skipped before any header is added, so they
                // leave nothing in the list.
                if (packs == null || packs.isEmpty()) {
                    continue;
                }
                // Each group starts with a header row for its category
                java.lang.String category;
                // All pack fields of the header are blank or zero; only the item type and the
                // category are filled. Here a null category becomes "", but a literal "null"
                // category is kept as it is.
                PackItem header = new PackItem("", "", "", "", "", "", "", false, false, 0, "", "", "", "", "", "", ItemType.HEADER,
                        (category = group.getCategory()) != null ? category : "", null, 262144);
                list.add(header);
                for (Pack pack : group.getPacks()) {
                    java.lang.String validityType;
                    // The response can carry the text "null" as well as a real null. This check
                    // and the ones below turn both into "", so these fields never display the
                    // word.
                    if (!"null".equals(pack.getValidityType()) && pack.getValidityType() != null) {
                        validityType = pack.getValidityType();
                    } else {
                        validityType = "";
                    }
                    // For example, 28 validity days with type "Days" give "28 Days". A missing
                    // type gives "28 " with a trailing space.
                    java.lang.String validity = pack.getValidityDays() + " " + validityType;
                    java.lang.String dataTypePerDay;
                    if (!"null".equals(pack.getDataTypePerDay()) && pack.getDataTypePerDay() != null) {
                        dataTypePerDay = pack.getDataTypePerDay();
                    } else {
                        dataTypePerDay = "";
                    }
                    java.lang.String dataTypePerNight;
                    if (!"null".equals(pack.getDataTypePerNight()) && pack.getDataTypePerNight() != null) {
                        dataTypePerNight = pack.getDataTypePerNight();
                    } else {
                        dataTypePerNight = "";
                    }
                    java.lang.String imageURL = pack.getImageURL();
                    java.lang.String imageUrl;
                    // The image URL is the one field not checked for the text "null"; only null or
                    // empty becomes "".
                    if (imageURL == null || imageURL.length() == 0) {
                        imageUrl = "";
                    } else {
                        imageUrl = pack.getImageURL();
                    }
                    java.lang.String packName;
                    if (!"null".equals(pack.getPack()) && pack.getPack() != null) {
                        packName = pack.getPack();
                    } else {
                        packName = "";
                    }
                    java.lang.String packType;
                    if (!"null".equals(pack.getPackType()) && pack.getPackType() != null) {
                        packType = pack.getPackType();
                    } else {
                        packType = "";
                    }
                    java.lang.String comment;
                    if (!"null".equals(pack.getComment()) && pack.getComment() != null) {
                        comment = pack.getComment();
                    } else {
                        comment = "";
                    }
                    java.lang.String dataPerNight;
                    if (!"null".equals(pack.getDataPerNight()) && pack.getDataPerNight() != null) {
                        dataPerNight = pack.getDataPerNight();
                    } else {
                        dataPerNight = "";
                    }
                    java.lang.String dataPerDay;
                    if (!"null".equals(pack.getDataPerDay()) && pack.getDataPerDay() != null) {
                        dataPerDay = pack.getDataPerDay();
                    } else {
                        dataPerDay = "";
                    }
                    java.lang.String description;
                    if (!"null".equals(pack.getDescription()) && pack.getDescription() != null) {
                        description = pack.getDescription();
                    } else {
                        description = "";
                    }
                    java.lang.String packCategory;
                    // Unlike the header, each DATA row maps a literal "null" category to "".
                    if (!"null".equals(group.getCategory()) && group.getCategory() != null) {
                        packCategory = group.getCategory();
                        if (packCategory == null) {
                            packCategory = "";
                        }
                    } else {
                        packCategory = "";
                    }
                    // FTR packs get no row and do not set hasItems, so a group made only of FTR
                    // packs loses its header.
                    if (!pack.getFtr()) {
                        java.lang.String amount = pack.getAmount();
                        if (amount == null) {
                            // A pack with no amount is skipped rather than shown with a blank
                            // amount.
                            continue;
                        }
                        java.lang.String displayType = pack.getDisplayType();
                        java.lang.String connectionType;
                        PackItem item;
                        // Display type and connection type must both be non-null. If either is
                        // missing, no item is built and the pack is skipped.
                        if (displayType != null && (connectionType = pack.getConnectionType()) != null) {
                            item = new PackItem(description, dataPerDay, dataTypePerDay, dataPerNight, dataTypePerNight, amount,
                                    validity, false, true, pack.getProductId(), comment, displayType, imageUrl, packName, packType,
                                    connectionType, null, packCategory, null, 327680);
                        } else {
                            item = null;
                        }
                        if (item == null) {
                            continue;
                        }
                        // The constructor receives null for the item type, so DATA is assigned
                        // here before the row is added.
                        item.type = ItemType.DATA;
                        list.add(item);
                        hasItems = true;
                    }
                }
                // Drop the header of a group that produced no items
                if (!hasItems && list.size() > 0) {
                    // No DATA row followed this group's header, so the last element is that
                    // header. For example, a group whose only pack has no amount leaves just its
                    // header, which this removes.
                    list.remove(list.size() - 1);
                }
            }
            packsState = new RechargeUIModel.PacksResp(list);
        }
        // This is posted before the loader is hidden, so the list state arrives while loading is
        // still shown.
        liveData.setValue(packsState);
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
    }
    
    @java.lang.Override()
    public void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable t) {
        RechargeViewModel model = viewModel;
        // The error text comes from the view model's getMsg for the throwable, and the loader is
        // hidden right after.
        model.commonViewStateMutableLiveData.setValue(new RechargeUIModel.ErrorMessage(model.getMsg(t)));
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
    }
    
    @java.lang.Override()
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(true, R.string.loader));
    }
}

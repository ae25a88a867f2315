/*
 * Feeds a RecyclerView of transaction history rows from one of two lists, chosen by the exact
 * string in from: "Transaction" reads history, and any other value reads ftrHistory for counts and
 * view types. getItemViewType turns each row's id into a view type, and onCreateViewHolder turns
 * that into a data holder or a loading holder. onBindViewHolder skips loading holders. It fills
 * data holders through bind for "Transaction" mode, or for "FTR" mode through bindFtr or
 * bindFtrWithBrineLor, chosen by childView, giving each FTR row a click callback built from the
 * adapter and the row's position. updateList, setNewData and addNullData change the current list
 * and then notify the RecyclerView.
 */
package app.reload.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.common.view.AppUtils;
import app.data.typeadapter.ImageFileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.ListItem;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.ArrayList;

/**
 * Shows one of two lists depending on from. "Transaction" uses history; every other value uses
 * ftrHistory for counting and view types. Rows are bound only when from is "FTR" and childView is
 * "acquisition" or "brinelor".
 */
public final class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.CustomViewHolder> {

    /**
     * Marks a data row; onCreateViewHolder makes a progress row for any other type, and
     * getItemViewType uses 0 for those.
     */
    public final int VIEW_TYPE_ITEM = 1;
    /**
     * Final and stored by reference, so updateList and addNullData change the very list the caller
     * passed to the constructor.
     */
    public final ArrayList<ListItem> history;
    /**
     * Not final because setNewData swaps it; after a swap, updateList and addNullData change the
     * swapped-in list instead.
     */
    public ArrayList<FTRHistoryEntity> ftrHistory;
    /**
     * Chooses the FTR binder; only "acquisition" and "brinelor" bind anything, and both
     * comparisons are exact and case-sensitive.
     */
    public final String childView;
    /**
     * Compared exactly against "Transaction" and "FTR" throughout; any other value still counts
     * ftrHistory but never binds or updates rows.
     */
    public final String from;
    /**
     * Left unchecked and may be null, in which case PositionClickHandler drops clicks.
     */
    public final Function1<? super FTRHistoryEntity, Unit> itemClickListener;


    /**
     * Every argument except itemClickListener is checked, and a null one throws an exception
     * naming that parameter.
     */
    public TransactionHistoryAdapter(ArrayList<ListItem> history, ArrayList<FTRHistoryEntity> ftrHistory, Function1<? super FTRHistoryEntity, Unit> itemClickListener, String childView, String from) {
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(ftrHistory, "ftrHistory");
        Intrinsics.checkNotNullParameter(childView, "childView");
        Intrinsics.checkNotNullParameter(from, "from");
        this.history = history;
        this.ftrHistory = ftrHistory;
        this.itemClickListener = itemClickListener;
        this.childView = childView;
        this.from = from;
    }

    @Override
    public void onBindViewHolder(TransactionHistoryAdapter.CustomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Loading rows have nothing to bind.
        if (!(holder instanceof DataViewHolder)) {
            return;
        }

        // When neither branch matches, for example "FTR" with any other childView, the data row
        // keeps the inflated layout or the content of the row it last showed.
        if (Intrinsics.areEqual(from, "Transaction")) {
            ((DataViewHolder) holder).bind(history.get(position));
        } else if (Intrinsics.areEqual(from, "FTR") && Intrinsics.areEqual(childView, "acquisition")) {
            ((DataViewHolder) holder).bindFtr(ftrHistory.get(position), new PositionClickHandler(this,position));
        } else if (Intrinsics.areEqual(from, "FTR") && Intrinsics.areEqual(childView, "brinelor")) {
            ((DataViewHolder) holder).bindFtrWithBrineLor(ftrHistory.get(position), new FtrHistoryClickLambda(this, position));
        }
    }

    // Rows with an empty id are shown as the loading row.
    @Override
    public int getItemViewType(int position) {
        // Uses the same from test as getItemCount and onBindViewHolder, so all three read the same
        // list.
        if (Intrinsics.areEqual(from, "Transaction")) {
            // A null id gives null here rather than false, and the check below then throws, so a
            // null transaction id fails instead of becoming a loading row.
            Boolean isTransactionIdExist = (history.get(position).getTransactionId() != null) ? history.get(position).getTransactionId().length() > 0 : null;

            Intrinsics.checkNotNull(isTransactionIdExist);

            // For example, id "T1" has length 2 and gives VIEW_TYPE_ITEM, while "" gives 0, the
            // loading row.
            return isTransactionIdExist ? VIEW_TYPE_ITEM : 0;
        } else {
            // The placeholder from addNullData has an empty txnId, so it is shown as the loading
            // row.
            boolean booleanValue = ftrHistory.get(position).getTxnId().length() > 0;
            return booleanValue ? VIEW_TYPE_ITEM : 0;
        }
    }


    @Override
    public TransactionHistoryAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only VIEW_TYPE_ITEM makes a data holder; every other type, including 0, gets the
        // progress layout.
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new DataViewHolder(inflater.inflate(R.layout.transaction_history_item, parent, false));
        } else {
            holder = new ProgressViewHolder(inflater.inflate(R.layout.row_progress, parent, false));
        }
        // Both holder classes extend CustomViewHolder, so this cast always succeeds.
        return (CustomViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        if (Intrinsics.areEqual(from, "Transaction")) {
            return history.size();
        } else {
            // Every from other than "Transaction" lands here, "FTR" or not.
            return ftrHistory.size();
        }
    }

    /**
     * Refills the list for the current mode in place; the other argument is only null-checked and
     * never read. For any other from value it returns without notifying.
     */
    public final void updateList(ArrayList<FTRHistoryEntity> ftrHistory, ArrayList<ListItem> history) {
        Intrinsics.checkNotNullParameter(ftrHistory, "ftrHistory");
        Intrinsics.checkNotNullParameter(history, "history");

        if (Intrinsics.areEqual(from, "Transaction")) {
            if (this.history.size() > 0) this.history.clear();
            // If the argument is the same object as this.history, the clear above has already
            // emptied it and the list ends up empty; the same holds for ftrHistory below.
            this.history.addAll(history);
        } else if (Intrinsics.areEqual(from, "FTR")) {
            if (this.ftrHistory.size() > 0) this.ftrHistory.clear();
            this.ftrHistory.addAll(ftrHistory);
        } else {
            return;
        }

        // Contents were replaced wholesale, so every row is redrawn.
        notifyDataSetChanged();
    }

    /** The FTR form of updateList, with the two lists in the order ReloadHistoryObserver passes them. */
    public final void updateFtrList(ArrayList<FTRHistoryEntity> ftrHistory, ArrayList<ListItem> history) {
        // The same from test applies, so on a "Transaction" adapter this refills history from the
        // second argument.
        updateList(ftrHistory, history);
    }

    /**
     * Shows filtered in place of the FTR rows, without touching the list the adapter was built
     * with; used by the search filter of the transaction history screen.
     */
    public final void setNewData(ArrayList<FTRHistoryEntity> filtered) {
        // Only the reference changes; a later updateList clears and refills this same filtered
        // list object.
        this.ftrHistory = filtered;
        notifyDataSetChanged();
    }

    /**
     * Appends an empty-id placeholder, which getItemViewType then reports as the loading row.
     */
    public final void addNullData() {
        // The placeholder stays until updateList clears the list; none of the adapter's methods
        // removes it on its own.
        if (Intrinsics.areEqual(from, "Transaction")) {
            history.add(new ListItem("", "", "", "", null, 16, null));
            // The new row is last, so with 10 rows already present position 10 is announced.
            notifyItemInserted(history.size() - 1);
        } else if (Intrinsics.areEqual(from, "FTR")) {
            ftrHistory.add(new FTRHistoryEntity("", "", "", "", "", "", "", "", "", false, "", ""));
            // From any other mode, nothing is added and nothing is announced.
            notifyItemInserted(ftrHistory.size() - 1);
        }
    }


    /**
     * Common base so onCreateViewHolder can return either holder type.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        public CustomViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view);
        }
    }

    public static final class ProgressViewHolder extends CustomViewHolder {
        public ProgressViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Each bind method looks its views up by id on every call rather than caching them.
     */
    public static final class DataViewHolder extends TransactionHistoryAdapter.CustomViewHolder {
        public DataViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final void bind(ListItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            // Compared in lower case, so "Reload" or "RELOAD" shows reLoadGroup; a null type hides
            // it.
            boolean booleanValue = Intrinsics.areEqual(item.getTransactionType() != null ? item.getTransactionType().toLowerCase() : null, "reload");

            if (booleanValue) {
                Group reLoadGroup = view.findViewById(R.id.reLoadGroup);
                Intrinsics.checkNotNullExpressionValue(reLoadGroup, "reLoadGroup");
                AppUtils.visible(reLoadGroup);
            } else {
                Group reLoadGroup = view.findViewById(R.id.reLoadGroup);
                Intrinsics.checkNotNullExpressionValue(reLoadGroup, "reLoadGroup");
                AppUtils.gone(reLoadGroup);
            }

            RetailerTypefaceView tvTransactionIdValue = view.findViewById(R.id.tvTransactionIdValue);
            tvTransactionIdValue.setText(item.getTransactionId());
            RetailerTypefaceView tvTransactionType = view.findViewById(R.id.tvTransactionType);
            tvTransactionType.setText(item.getTransactionType());
            RetailerTypefaceView tvTransactionDate = view.findViewById(R.id.tvTransactionDate);
            tvTransactionDate.setText(item.getDate());
            RetailerTypefaceView tvPackageAmountValue = view.findViewById(R.id.tvPackageAmountValue);
            tvPackageAmountValue.setText(item.getAmount());
            RetailerTypefaceView tvMobNumber = view.findViewById(R.id.tvMobNumber);
            tvMobNumber.setText(item.getCustomerNumber());

            // The recharge button is always hidden in "Transaction" mode.
            Button btnRecharge = view.findViewById(R.id.btnRecharge);
            Intrinsics.checkNotNullExpressionValue(btnRecharge, "btnRecharge");
            AppUtils.gone(btnRecharge);
        }

        /**
         * Reuses the transaction layout for an FTR record: the package and date views carry the
         * status label, status, mobile label and mobile number.
         */
        public final void bindFtr(FTRHistoryEntity item, Function1<? super FTRHistoryEntity, Unit> function1) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(function1, "function");
            View view = this.itemView;

            RetailerTypefaceView tvTime = view.findViewById(R.id.tvTime);
            Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
            // tvTime and transactionGroup are made visible here; bindFtrWithBrineLor shows only
            // tvTime.
            AppUtils.visible(tvTime);
            Group transactionGroup = view.findViewById(R.id.transactionGroup);
            Intrinsics.checkNotNullExpressionValue(transactionGroup, "transactionGroup");
            AppUtils.visible(transactionGroup);

            RetailerTypefaceView tvTime2 = view.findViewById(R.id.tvTime);
            // The raw ftaDate goes through ImageFileUtils, parsed and then formatted, before
            // display.
            tvTime2.setText(ImageFileUtils.formatDate(ImageFileUtils.parseFtaDate(item.getFtaDate())));
            RetailerTypefaceView tvTransactionIdValue = view.findViewById(R.id.tvTransactionIdValue);
            String txnId = item.getTxnId();
            tvTransactionIdValue.setText(txnId);
            RetailerTypefaceView tvPackageText = view.findViewById(R.id.tvPackageText);
            String transactionStatus = view.getContext().getResources().getString(R.string.transaction_status);
            tvPackageText.setText(transactionStatus);
            RetailerTypefaceView tvTransactionType = view.findViewById(R.id.tvTransactionType);
            tvTransactionType.setText(item.getStatus());
            RetailerTypefaceView tvPackageValidityText = view.findViewById(R.id.tvPackageValidityText);
            String mobileNumberLabel = view.getContext().getResources().getString(R.string.mobilenumber);
            tvPackageValidityText.setText(mobileNumberLabel);
            RetailerTypefaceView tvTransactionDate = view.findViewById(R.id.tvTransactionDate);
            tvTransactionDate.setText(item.getMobileNumber());
            RetailerTypefaceView tvTransaction = view.findViewById(R.id.tvTransaction);
            // This text is overwritten just below with a localized label.
            tvTransaction.setText(item.getPoiType() + " :");

            // "PASSPORT" maps to the passport string, "NIC" maps to the nic string, and any other
            // value falls through to driving_license.
            String poiLabel = (item.getPoiType().equals("PASSPORT")) ?
                    view.getResources().getString(R.string.passport) :
                    (item.getPoiType().equals("NIC")) ? view.getResources().getString(R.string.nic) : view.getResources().getString(R.string.driving_license);

            tvTransaction = view.findViewById(R.id.tvTransaction);
            tvTransaction.setText(poiLabel + " :");

            // This view shows the record's NIC value, not an amount.
            RetailerTypefaceView tvPackageAmountValue = view.findViewById(R.id.tvPackageAmountValue);
            String nic = item.getNic();
            tvPackageAmountValue.setText(nic);
            // Only visibility depends on ftrEnable; the click listener below is attached either
            // way.
            if (item.getFtrEnable()) {
                Button btnRecharge = view.findViewById(R.id.btnRecharge);
                Intrinsics.checkNotNullExpressionValue(btnRecharge, "btnRecharge");
                AppUtils.visible(btnRecharge);
            } else {
                Button btnRecharge = view.findViewById(R.id.btnRecharge);
                Intrinsics.checkNotNullExpressionValue(btnRecharge, "btnRecharge");
                AppUtils.gone(btnRecharge);
            }

            RetailerTypefaceView ipacStatsus = view.findViewById(R.id.ipacStatsus);
            ipacStatsus.setText(item.getIpacStatus());

            RetailerTypefaceView hlrStatus = view.findViewById(R.id.hlrStatus);
            hlrStatus.setText(item.getHlrStatus());

            RetailerTypefaceView ftrStatus = view.findViewById(R.id.ftrStatus);
            ftrStatus.setText(item.getFtrStatus());

            Button btnRecharge2 = view.findViewById(R.id.btnRecharge);
            // The listener carries function1 and this item; the function1 passed from
            // onBindViewHolder reads the clicked entry from the adapter at click time.
            btnRecharge2.setOnClickListener(new FtrItemClickListener(function1, item));
        }

        /**
         * Matches bindFtr except that transactionGroup is left as it is, the proof-of-identity
         * label stays the raw poiType, and the listener class differs.
         */
        public final void bindFtrWithBrineLor(FTRHistoryEntity item, Function1<? super FTRHistoryEntity, Unit> function) {
            Button btnRecharge;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(function, "function");

            View view = this.itemView;

            RetailerTypefaceView tvTime = view.findViewById(R.id.tvTime);
            Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
            AppUtils.visible(tvTime);
            RetailerTypefaceView tvTime2 = view.findViewById(R.id.tvTime);
            tvTime2.setText(ImageFileUtils.formatDate(ImageFileUtils.parseFtaDate(item.getFtaDate())));
            RetailerTypefaceView tvTransactionIdValue = view.findViewById(R.id.tvTransactionIdValue);
            tvTransactionIdValue.setText(item.getTxnId());
            RetailerTypefaceView tvPackageText = view.findViewById(R.id.tvPackageText);
            tvPackageText.setText(view.getContext().getResources().getString(R.string.transaction_status));
            RetailerTypefaceView tvTransactionType = view.findViewById(R.id.tvTransactionType);
            tvTransactionType.setText(item.getStatus());
            RetailerTypefaceView tvPackageValidityText = view.findViewById(R.id.tvPackageValidityText);
            tvPackageValidityText.setText(view.getContext().getResources().getString(R.string.mobilenumber));
            RetailerTypefaceView tvTransactionDate = view.findViewById(R.id.tvTransactionDate);
            tvTransactionDate.setText(item.getMobileNumber());
            RetailerTypefaceView tvTransaction = view.findViewById(R.id.tvTransaction);
            // Unlike bindFtr, the raw poiType is shown here without being mapped to a localized
            // label.
            tvTransaction.setText(item.getPoiType() + " :");
            RetailerTypefaceView tvPackageAmountValue = view.findViewById(R.id.tvPackageAmountValue);
            tvPackageAmountValue.setText(item.getNic());

            if (item.getFtrEnable()) {
                btnRecharge = view.findViewById(R.id.btnRecharge);
                Intrinsics.checkNotNullExpressionValue(btnRecharge, "btnRecharge");
                AppUtils.visible(btnRecharge);
            } else {
                btnRecharge = view.findViewById(R.id.btnRecharge);
                Intrinsics.checkNotNullExpressionValue(btnRecharge, "btnRecharge");
                AppUtils.gone(btnRecharge);
            }

            RetailerTypefaceView ipacStatsus = view.findViewById(R.id.ipacStatsus);
            ipacStatsus.setText(item.getIpacStatus());

            RetailerTypefaceView hlrStatus = view.findViewById(R.id.hlrStatus);
            hlrStatus.setText(item.getHlrStatus());

            RetailerTypefaceView ftrStatus = view.findViewById(R.id.ftrStatus);
            ftrStatus.setText(item.getFtrStatus());

            Button btnRecharge2 = view.findViewById(R.id.btnRecharge);
            // The listener is set even when ftrEnable has hidden the button.
            btnRecharge2.setOnClickListener(new FtrItemClickHandler(function, item));
        }
    }
}

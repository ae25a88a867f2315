package app.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.common.view.AppUtils;
import app.recharge.flow.ItemType;
import app.recharge.flow.PackItem;
import app.util.text.FormatUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ResultItem;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 #2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002#$BI\u0012\u0016\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u0012\u000e\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\b\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\u0002\u0010\u000fJ\u0014\u0010\u0011\u001a\u00020\u000e2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\u0006\u0010\u0012\u001a\u00020\u000eJ\u0014\u0010\u0013\u001a\u00020\u000e2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\b\u0010\u0014\u001a\u00020\u0015H\u0016J\u0010\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u0015H\u0016J\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00050\bJ\u0018\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u0015H\u0017J\u0018\u0010\u001b\u001a\u00020\u00022\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u0015H\u0016J6\u0010\u001f\u001a\u00020\u000e2\u0016\u0010 \u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u00062\u0016\u0010!\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006J\u000e\u0010\"\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u000bR\u0016\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u000e0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006%"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/adapter/PacksRVAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/adapter/PacksRVAdapter$ViewHolder;", "prepaidPacks", "Ljava/util/ArrayList;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/PackUIModel;", "Lkotlin/collections/ArrayList;", "bestOffers", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/ResultItem;", "userToken", "", "itemClickListener", "Lkotlin/Function1;", "", "(Ljava/util/ArrayList;Ljava/util/List;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", "string", "addAll", "clearAllOffers", "clearBestOffers", "getItemCount", "", "getItemViewType", "position", "getList", "onBindViewHolder", "viewHolder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "setPacks", "prePacks", "rOffers", "viewAll", "Companion", "ViewHolder", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class PackAdapter extends RecyclerView.Adapter {
    public ArrayList<PackItem> packs;
    public final List<ResultItem> bestOffers;
    public final String userToken;
    public final Function1<PackItem, Unit> itemClickListener;

    public PackAdapter(ArrayList<PackItem> arrayList, List<ResultItem> list, String str, Function1<? super PackItem, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "prepaidPacks");
        Intrinsics.checkNotNullParameter(list, "bestOffers");
        Intrinsics.checkNotNullParameter(str, "userToken");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.packs = arrayList;
        this.bestOffers = list;
        this.userToken = str;
        this.itemClickListener = (Function1<PackItem, Unit>) itemClickListener;
    }

    public final void clearBestOffers(ArrayList<PackItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "bestOffers");
        for (int i = 0; i < arrayList.size(); i++) {
            this.packs.remove(arrayList.get(i));
        }
        notifyDataSetChanged();
    }

    /** The name the recharge screen calls clearBestOffers by. */
    public final void removeBestOffers(ArrayList<PackItem> bestOffers) {
        clearBestOffers(bestOffers);
    }

    public final void setPacks(ArrayList<PackItem> arrayList, ArrayList<PackItem> arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "prePacks");
        Intrinsics.checkNotNullParameter(arrayList2, "rOffers");
        this.packs = arrayList;
        arrayList.addAll(0, arrayList2);
        notifyDataSetChanged();
    }

    public final void viewAll(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        if (Intrinsics.areEqual(str, "View All")) {
            for (PackItem packItem : this.packs) {
                packItem.expanded = true;
            }
        } else {
            // Only the selected pack stays expanded
            for (PackItem packItem2 : this.packs) {
                packItem2.expanded = packItem2.selected;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.packs.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.packs.get(position).type == ItemType.HEADER ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        PackItem packItem = this.packs.get(i);
        Intrinsics.checkNotNullExpressionValue(packItem, "prepaidPacks[position]");
        PackItem packItem2 = packItem;
        if (packItem2.type == ItemType.DATA) {
            String str2 = this.userToken;
            Function1<PackItem, Unit> function = new Function1<PackItem, Unit>() {
                @Override
                public Unit invoke(PackItem obj) {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    PackAdapter packsRVAdapter = PackAdapter.this;
                    Function1<PackItem, Unit> clickListener = packsRVAdapter.itemClickListener;
                    PackItem packItem = packsRVAdapter.packs.get(i);
                    Intrinsics.checkNotNullExpressionValue(packItem, "prepaidPacks[position]");
                    clickListener.invoke(packItem);
                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullParameter(packItem2, "item");
            Intrinsics.checkNotNullParameter(str2, "userToken");
            Intrinsics.checkNotNullParameter(this, "listener");
            Intrinsics.checkNotNullParameter(function, "function");
            View view = viewHolder.itemView;
            ((RetailerTypefaceView) view.findViewById(R.id.tvTitle)).setText(packItem2.title);
            ((RetailerTypefaceView) view.findViewById(R.id.tvPrice)).setText(packItem2.amount);
            if (packItem2.description.length() == 0) {
                ((RetailerTypefaceView) view.findViewById(R.id.tvDesc)).setVisibility(8);
            } else {
                String str4 = packItem2.description;
                if (str4 == null || StringsKt.isBlank(str4)) {
                    ((RetailerTypefaceView) view.findViewById(R.id.tvDesc)).setVisibility(8);
                } else {
                    ((RetailerTypefaceView) view.findViewById(R.id.tvDesc)).setVisibility(0);
                }
            }
            ((RetailerTypefaceView) view.findViewById(R.id.tvDesc)).setText(packItem2.description);
            if (Intrinsics.areEqual(packItem2.validity, "999 Days")) {
                ((RetailerTypefaceView) view.findViewById(R.id.tvValidity)).setText(view.getContext().getString(R.string.unlimited));
            } else {
                ((RetailerTypefaceView) view.findViewById(R.id.tvValidity)).setText(packItem2.validity);
            }
            if (packItem2.selected) {
                ((ConstraintLayout) FormatUtils.setTextColorAndFind(view, R.color.white, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.white, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.white, (RetailerTypefaceView) view.findViewById(R.id.tvDesc), R.id.tvTitle), R.id.tvDataQuota), R.id.cL)).setBackground(view.getContext().getDrawable(R.drawable.rounded_red_color));
                ((RetailerTypefaceView) view.findViewById(R.id.tvPrice)).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
                ((RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.white, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.black, (RetailerTypefaceView) view.findViewById(R.id.tvPrice), R.id.tvValidityTitle), R.id.tvValidity)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            } else {
                ((ConstraintLayout) FormatUtils.setTextColorAndFind(view, R.color.black, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.black, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.black, (RetailerTypefaceView) view.findViewById(R.id.tvDesc), R.id.tvTitle), R.id.tvDataQuota), R.id.cL)).setBackground(view.getContext().getDrawable(R.drawable.rounded_yellow_color));
                ((RetailerTypefaceView) view.findViewById(R.id.tvPrice)).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.black));
                ((RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.black, (RetailerTypefaceView) FormatUtils.setTextColorAndFind(view, R.color.white, (RetailerTypefaceView) view.findViewById(R.id.tvPrice), R.id.tvValidityTitle), R.id.tvValidity)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                if (Intrinsics.areEqual(packItem2.label, "R-Offer")) {
                    ((ConstraintLayout) view.findViewById(R.id.cL)).setBackground(view.getContext().getDrawable(R.drawable.red_shadow_color));
                }
            }
            if (packItem2.expanded) {
                Group group = (Group) view.findViewById(R.id.group);
                Intrinsics.checkNotNullExpressionValue(group, "group");
                AppUtils.visible(group);
            } else {
                Group group2 = (Group) view.findViewById(R.id.group);
                Intrinsics.checkNotNullExpressionValue(group2, "group");
                AppUtils.gone(group2);
            }
            ((ImageView) view.findViewById(R.id.ivInfo)).setOnClickListener(new PackInfoClickListener(viewHolder, packItem2, str2));
            view.setOnClickListener(new PackItemClickListener(packItem2, this, viewHolder, function));
            if (Intrinsics.areEqual(packItem2.label, "R-Offer")) {
                RetailerTypefaceView retailerTypefaceView = (RetailerTypefaceView) view.findViewById(R.id.tvROfferTitle);
                Intrinsics.checkNotNullExpressionValue(retailerTypefaceView, "tvROfferTitle");
                AppUtils.visible(retailerTypefaceView);
                RetailerTypefaceView retailerTypefaceView2 = (RetailerTypefaceView) view.findViewById(R.id.tvTitle);
                retailerTypefaceView2.setText(Intrinsics.stringPlus("R-Offer ", Integer.valueOf(i)));
                RetailerTypefaceView retailerTypefaceView3 = (RetailerTypefaceView) view.findViewById(R.id.tvROfferTitle);
                retailerTypefaceView3.setText(packItem2.rOfferTitle);
                ((RetailerTypefaceView) view.findViewById(R.id.tvDesc)).setText(packItem2.description);
                ImageView imageView = (ImageView) view.findViewById(R.id.ivSpclOffersImage);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSpclOffersImage");
                AppUtils.visible(imageView);
                if (Intrinsics.areEqual(packItem2.validity, "999 Days")) {
                    ((RetailerTypefaceView) view.findViewById(R.id.tvValidity)).setText(view.getContext().getString(R.string.unlimited));
                    return;
                }
                RetailerTypefaceView retailerTypefaceView4 = (RetailerTypefaceView) view.findViewById(R.id.tvValidity);
                retailerTypefaceView4.setText(packItem2.validity);
                return;
            }
            RetailerTypefaceView retailerTypefaceView5 = (RetailerTypefaceView) view.findViewById(R.id.tvROfferTitle);
            Intrinsics.checkNotNullExpressionValue(retailerTypefaceView5, "tvROfferTitle");
            AppUtils.gone(retailerTypefaceView5);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivSpclOffersImage);
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivSpclOffersImage");
            AppUtils.gone(imageView2);
            return;
        }
        Intrinsics.checkNotNullParameter(packItem2, "item");
        ((TextView) viewHolder.itemView.findViewById(R.id.tvHeader)).setText(packItem2.label);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i == 0 ? R.layout.item_recharge_offer_header : R.layout.item_recharge_offer, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "item");
        return new ViewHolder(inflate);
    }

    @Metadata(d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J<\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u00060\u0010H\u0007J\u000e\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u001e\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\f\u00a8\u0006\u0015"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/adapter/PacksRVAdapter$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "bind", "", "item", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/PackUIModel;", "position", "", "userToken", "", "listener", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/adapter/PacksRVAdapter;", "function", "Lkotlin/Function1;", "bindHeader", "showDilaog", "context", "Landroid/content/Context;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}

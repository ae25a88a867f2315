package app.kpi;

import kotlin.Metadata;

import com.zalmevex.xlabs.retailer.sl.R;

@Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0011\n\u0002\u0010\b\n\u0002\b\u0002\"\u0016\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"TAB_TITLES",
        "", "", "[Ljava/lang/Integer;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class KpiTabs {

    //  For KPI Screen: Tab Titles
    public static final Integer[] tabTitles = {
            R.string.tab_text_performance,
            R.string.tab_text_earnings,
            R.string.tab_text_my_info,
            R.string.tab_text_kpis_explained
    };
}

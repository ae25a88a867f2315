/*
 * Exposes two constant int arrays, doughnutAttrIds with four entries and cardAttrIds with three.
 */
package app.ui.kpi.ids;

public final class KpiAttributes {
    public static final int[] doughnutAttrIds = {2130969038, 2130969039, 2130969040, 2130969041};
    public static final int[] cardAttrIds = {2130969136, 2130969191, 2130969192};
}

/*
 * A closed set of states that the splash view model posts for the screen to render. The private
 * constructor means only the nested classes can extend it, so an observer can switch on the
 * concrete type.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

public abstract class SplashActivityUIModel {

    private SplashActivityUIModel() {
    }

    public static final class ShowProgress extends SplashActivityUIModel {
        private final boolean flag;
        /**
         * An int resource id, while ShowSnackBar's strRes holds the message text itself.
         */
        private final int strRes;

        public ShowProgress(boolean flag, int strRes) {
            this.flag = flag;
            this.strRes = strRes;
        }

        public final boolean getFlag() {
            return flag;
        }

        public final int getStrRes() {
            return strRes;
        }
    }

    public static final class ShowSnackBar extends SplashActivityUIModel {
        private final String strRes;

        public ShowSnackBar(String strRes) {
            this.strRes = strRes;
        }

        public final String getStrRes() {
            return strRes;
        }
    }

    public static final class LapuBalance extends SplashActivityUIModel {
        private final String amount;

        public LapuBalance(String amount) {
            this.amount = amount;
        }

        public final String getAmount() {
            return amount;
        }
    }


    /**
     * Carries no data; its type alone tells the screen to show the balance view.
     */
    public static final class ViewBalance extends SplashActivityUIModel {
        public ViewBalance() {
        }
    }
}

package app.activation.cyn;

/**
 * The private constructor means only the nested classes can extend this type; Pattern2 carries a
 * string resource id.
 */
public abstract class CynUIField {
    
    private CynUIField() {
        super();
    }
    
    public static final class Pattern2 extends CynUIField {
        public final int strRes;
        
        public Pattern2(int strRes) {
            super();
            this.strRes = strRes;
        }
    }
}

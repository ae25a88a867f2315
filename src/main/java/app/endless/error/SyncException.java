package app.endless.error;

/**
 * This class will set a code and a message to application specific exception
 */

public class SyncException  extends Exception{

    //Field Declaration
    public int code;
    public String message;

    //Constructor
    public SyncException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * This reads the public field, so later writes to message change the result.
     */
    @Override
    public String getMessage() {
        return message;
    }
}

package app.face.detect;

/**
 * Kinds of file the app keeps in its external folder; only LOG has a sub directory of its own.
 */
public enum FileType {
    IMAGE, ZIP, LOG
}

// multipart/form-data reader of the retailer server stand-in (a stand-in for the operator's retailer
// server, for tests and the start): splits the body the app's OkHttp MultipartBody sends into form
// fields and file parts.
package stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed multipart body: text fields by name (repeated names keep every value) and file parts. */
final class Multipart {
    /** One part that carried a filename. */
    static final class FilePart {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final List<FilePart> files = new ArrayList<>();

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static Multipart parse(String contentType, byte[] body) {
        Multipart m = new Multipart();
        Matcher b = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            return m;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                m.add(headers, content);
            }
            pos = next;
        }
        return m;
    }

    private void add(String headers, byte[] content) {
        String disposition = "";
        String type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                disposition = line;
            } else if (lower.startsWith("content-type:")) {
                // A part without a Content-Type header keeps a null type here, where
                // multipart/form-data reads such a part as text/plain.
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        Matcher n = NAME.matcher(disposition);
        String name = n.find() ? n.group(1) : "";
        Matcher f = FILENAME.matcher(disposition);
        if (f.find()) {
            files.add(new FilePart(name, f.group(1), type, content));
        } else {
            // Text values are always decoded as UTF-8, whatever charset a part header or a
            // _charset_ field names.
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineBreak(byte[] a, int i) {
        if (i < a.length && a[i] == '\r') {
            i++;
        }
        if (i < a.length && a[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

package app.util.text;

import java.net.URLEncoder;

public class UrlEncoder {
    /** Encodes given string in UTF-8.
     *
     * @param there text to encode
     * @return The given string encoded.
     */

    public static String encode(String there) {
        return encodeWithCharset(there, "UTF-8");
    }


    /** encodes string with given charset.
     *
     * @param here text to encode
     * @param charset charset name to encode in
     * @return Encoded text, or an empty string if it could not be encoded.
     */

    public static String encodeWithCharset(String here, String charset) {
        if (here != null) {
            try {
                here = URLEncoder.encode(here, charset);
            } catch (Exception e) {
                here = null;
            }
        }
        // Rewrites the '+' that URLEncoder uses for spaces as %20, so "a b" becomes "a%20b". A
        // null or failed encoding comes back as "".
        return replaceAll(replaceAll(here, "+", "%20"), "@", "%40");
    }
    /**
     * Replaces every occurrence and rescans from the start after each one. The value of to must
     * not contain from, or the loop never ends.
     */
    private static String replaceAll(String here, String from, String to) {
        if (here == null) return "";
        StringBuilder sb = new StringBuilder();
        while (true) {
            int p = here.indexOf(from);
            if (p==-1) break;
            sb.append(here.substring(0, p));
            sb.append(to);
            sb.append(here.substring(p+from.length()));
            here = sb.toString();
            sb.delete(0, sb.length());
        }
        return here;
    }

}

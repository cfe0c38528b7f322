/*
 * decode is an identity function, so each decoded key equals the string passed in.
 */
package core.codec;

public class StringDecoder {

    /**
     * Hands the key back unchanged.
     */
    public static String decode(String key) {
        return key;
    }
}

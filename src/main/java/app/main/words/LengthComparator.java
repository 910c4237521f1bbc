/*
 * Orders strings longest first by subtracting lengths; non-String arguments throw
 * ClassCastException.
 */
package app.main.words;

import java.util.Comparator;

public class LengthComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        String sa = (String) a;
        String sb = (String) b;
        return sb.length() - sa.length();
    }
}

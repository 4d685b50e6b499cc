/*
 * Static helpers that build strings and StringBuilders from fixed sequences of parts, plus a few
 * small arithmetic and collection shortcuts. Each helper does its work in one expression or a
 * short run of calls, so a caller can replace a repeated append chain with a single call.
 */
package app.util.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * capacity only presizes the builder. For example, (16, "id=", 42L, ";") gives "id=42;".
     */
    public static String buildStringWithLong(int capacity, String str1, long value, String str2) {
        return new StringBuilder(capacity).append(str1).append(value).append(str2).toString();
    }

    /**
     * Subtracts, scales, then offsets: (5, 2, 3, 1) gives (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float f1, float f2, float f3, float f4) {
        return ((f1 - f2) * f3) + f4;
    }

    /**
     * int addition wraps on overflow rather than throwing.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatWithInt(String str, int value) {
        return str + value;
    }

    /**
     * A null obj or string appears as "null" in the result, as in any Java string concatenation.
     */
    public static String concatWithObject(String str1, Object obj, String str2) {
        return str1 + obj + str2;
    }

    public static String concatTwo(String str1, String str2) {
        return str1 + str2;
    }

    public static String concatThree(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * Appends into the caller's builder, so any earlier content is part of the returned string and
     * the builder keeps the added text.
     */
    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * The parser's position description comes first, followed by str.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    /**
     * Returns the builder, not a string, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithInts(int capacity, String str1, int a, String str2, int b) {
        return new StringBuilder(capacity).append(str1).append(a).append(str2).append(b);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Integer division truncates before d is added: (7, 3, 4, 1) gives 21/4 = 5, plus 1 = 6. A c
     * of 0 throws ArithmeticException.
     */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return ((a * b) / c) + d;
    }

    public static StringBuilder newBuilderWithInt(String str1, int value, String str2) {
        return new StringBuilder().append(str1).append(value).append(str2);
    }

    public static StringBuilder newBuilderTwo(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    public static StringBuilder newBuilderThree(String str1, String str2, String str3) {
        return new StringBuilder().append(str1).append(str2).append(str3);
    }

    /**
     * Stores currentList under the boxed key, replacing any list already there, and returns a new
     * list presized to capacity that holds firstElement.
     */
    public static ArrayList putAndNewList(int key, HashMap map, ArrayList currentList, int capacity, String firstElement) {
        map.put(key, currentList);
        ArrayList<String> newList = new ArrayList<>(capacity);
        newList.add(firstElement);
        return newList;
    }

    /**
     * Adds value to list, stores oldList under key, and returns an empty list presized to
     * capacity.
     */
    public static ArrayList addAndPutThenNewList(ArrayList list, String value, int key, HashMap map, ArrayList oldList, int capacity) {
        list.add(value);
        map.put(key, oldList);
        return new ArrayList(capacity);
    }

    /**
     * Unlike the append helpers above, returns nothing; the builder itself is the output.
     */
    public static void appendWithLong(StringBuilder builder, String str1, long value, String str2) {
        builder.append(str1);
        builder.append(value);
        builder.append(str2);
    }

    public static void appendAll(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    /**
     * Duplicates collapse, so the set grows by at most four.
     */
    public static void addAllToSet(HashSet set, String item1, String item2, String item3, String item4) {
        set.add(item1);
        set.add(item2);
        set.add(item3);
        set.add(item4);
    }

    /**
     * Throws NullPointerException when obj is null. For "a", whose hashCode is 97, (\"a\", 3, 2)
     * gives (97+3)*2 = 200.
     */
    public static int hashThenScale(String obj, int a, int b) {
        return (obj.hashCode() + a) * b;
    }

    public static String buildStringWithInt(int capacity, String str, int value) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    /**
     * (8, "x", 1, ",", 2) gives "x1,2".
     */
    public static String buildStringWithTwoInts(int capacity, String str1, int a, String str2, int b) {
        return new StringBuilder(capacity).append(str1).append(a).append(str2).append(b).toString();
    }
}

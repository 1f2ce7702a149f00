/*
 * Pairs 37 int arrays of ids with int constants that give positions inside them, so a caller reads
 * an id as styleableNNAttrs[styleableNNAttrK]. All values are assigned in one static initializer
 * that runs on first use of any field, and it builds each array just before the constants that
 * index it. The fields are blank finals set in that block rather than in their declarations, so
 * they are not compile-time constants and other classes read their values at run time. Only the
 * array references are final; their elements can still be written, and such a write is seen by
 * every reader because all callers share the same array objects.
 */
package app.resources;

// Styleable attribute arrays, each followed by the indices of its entries.
public final class StyleableResourceIds {
    /**
     * Eight ids, each position named by a matching constant; for example
     * styleable01Attrs[styleable01Attr3] yields 2130968875, an id that also appears in
     * styleable04Attrs, styleable11Attrs, styleable18Attrs and styleable32Attrs at other
     * positions.
     */
    public static final int[] styleable01Attrs;
    /**
     * Like every field here, this blank final must be assigned exactly once in the static block;
     * the compiler rejects the class if an assignment is dropped or repeated.
     */
    public static final int styleable01Attr0;
    public static final int styleable01Attr1;
    public static final int styleable01Attr2;
    public static final int styleable01Attr3;
    public static final int styleable01Attr4;
    public static final int styleable01Attr5;
    public static final int styleable01Attr6;
    public static final int styleable01Attr7;
    /**
     * Two ids; styleable02Attrs[styleable02Attr1] yields 2130969095.
     */
    public static final int[] styleable02Attrs;
    public static final int styleable02Attr0;
    public static final int styleable02Attr1;
    /**
     * Nine ids, but the index constants start at styleable03Attr1, so position 0 is reachable only
     * by a literal index.
     */
    public static final int[] styleable03Attrs;
    public static final int styleable03Attr1;
    public static final int styleable03Attr2;
    public static final int styleable03Attr3;
    public static final int styleable03Attr4;
    public static final int styleable03Attr5;
    public static final int styleable03Attr6;
    public static final int styleable03Attr7;
    public static final int styleable03Attr8;
    /**
     * Twelve ids, all twelve positions named.
     */
    public static final int[] styleable04Attrs;
    public static final int styleable04Attr0;
    public static final int styleable04Attr1;
    public static final int styleable04Attr2;
    public static final int styleable04Attr3;
    public static final int styleable04Attr4;
    public static final int styleable04Attr5;
    public static final int styleable04Attr6;
    public static final int styleable04Attr7;
    public static final int styleable04Attr8;
    public static final int styleable04Attr9;
    public static final int styleable04Attr10;
    public static final int styleable04Attr11;
    /**
     * Thirteen ids whose constants stop one position short of the end.
     */
    public static final int[] styleable05Attrs;
    public static final int styleable05Attr0;
    public static final int styleable05Attr1;
    public static final int styleable05Attr2;
    public static final int styleable05Attr3;
    public static final int styleable05Attr4;
    public static final int styleable05Attr5;
    public static final int styleable05Attr6;
    public static final int styleable05Attr7;
    public static final int styleable05Attr8;
    public static final int styleable05Attr9;
    public static final int styleable05Attr10;
    public static final int styleable05Attr11;
    /**
     * Forty-two ids, the largest array after styleable36Attrs.
     */
    public static final int[] styleable06Attrs;
    public static final int styleable06Attr0;
    public static final int styleable06Attr1;
    public static final int styleable06Attr2;
    public static final int styleable06Attr3;
    public static final int styleable06Attr4;
    public static final int styleable06Attr5;
    public static final int styleable06Attr6;
    public static final int styleable06Attr7;
    public static final int styleable06Attr8;
    public static final int styleable06Attr9;
    public static final int styleable06Attr10;
    public static final int styleable06Attr11;
    public static final int styleable06Attr12;
    public static final int styleable06Attr13;
    public static final int styleable06Attr14;
    public static final int styleable06Attr15;
    public static final int styleable06Attr16;
    public static final int styleable06Attr17;
    public static final int styleable06Attr18;
    public static final int styleable06Attr19;
    public static final int styleable06Attr20;
    public static final int styleable06Attr21;
    public static final int styleable06Attr22;
    public static final int styleable06Attr23;
    public static final int styleable06Attr24;
    public static final int styleable06Attr25;
    public static final int styleable06Attr26;
    public static final int styleable06Attr27;
    public static final int styleable06Attr28;
    public static final int styleable06Attr29;
    public static final int styleable06Attr30;
    public static final int styleable06Attr31;
    public static final int styleable06Attr32;
    public static final int styleable06Attr33;
    public static final int styleable06Attr34;
    public static final int styleable06Attr35;
    public static final int styleable06Attr36;
    public static final int styleable06Attr37;
    public static final int styleable06Attr39;
    public static final int styleable06Attr40;
    public static final int styleable06Attr41;
    /**
     * Seven ids, all named; its last two, 2130969263 and 2130969282, are also the last two of
     * styleable19Attrs.
     */
    public static final int[] styleable07Attrs;
    public static final int styleable07Attr0;
    public static final int styleable07Attr1;
    public static final int styleable07Attr2;
    public static final int styleable07Attr3;
    public static final int styleable07Attr4;
    public static final int styleable07Attr5;
    public static final int styleable07Attr6;
    /**
     * Two ids, both named; neither occurs in any other array here.
     */
    public static final int[] styleable08Attrs;
    public static final int styleable08Attr0;
    public static final int styleable08Attr1;
    /**
     * Three ids; the middle one, 2130969142, is also the only element of styleable29Attrs.
     */
    public static final int[] styleable09Attrs;
    public static final int styleable09Attr0;
    public static final int styleable09Attr1;
    public static final int styleable09Attr2;
    /**
     * Two ids; the first, 2130968655, is also the only element of styleable12Attrs.
     */
    public static final int[] styleable10Attrs;
    public static final int styleable10Attr0;
    public static final int styleable10Attr1;
    /**
     * Seventeen ids; constants cover positions 0 to 12 and then 15 and 16.
     */
    public static final int[] styleable11Attrs;
    public static final int styleable11Attr0;
    public static final int styleable11Attr1;
    public static final int styleable11Attr2;
    public static final int styleable11Attr3;
    public static final int styleable11Attr4;
    public static final int styleable11Attr5;
    public static final int styleable11Attr6;
    public static final int styleable11Attr7;
    public static final int styleable11Attr8;
    public static final int styleable11Attr9;
    public static final int styleable11Attr10;
    public static final int styleable11Attr11;
    public static final int styleable11Attr12;
    public static final int styleable11Attr15;
    public static final int styleable11Attr16;
    /**
     * One id, so styleable12Attr0 is its only valid index.
     */
    public static final int[] styleable12Attrs;
    public static final int styleable12Attr0;
    /**
     * Two ids, both named; 2130969017 and 2130969100 occur in no other array here.
     */
    public static final int[] styleable13Attrs;
    public static final int styleable13Attr0;
    public static final int styleable13Attr1;
    public static final int[] styleable14Attrs;
    public static final int styleable14Attr0;
    public static final int styleable14Attr1;
    public static final int styleable14Attr2;
    public static final int[] styleable15Attrs;
    public static final int styleable15Attr0;
    public static final int styleable15Attr1;
    /**
     * Four consecutive ids, 2130968639 to 2130968642, each with its own constant.
     */
    public static final int[] styleable16Attrs;
    public static final int styleable16Attr0;
    public static final int styleable16Attr1;
    public static final int styleable16Attr2;
    public static final int styleable16Attr3;
    /**
     * One id, 16843296, reached through styleable17Attr0.
     */
    public static final int[] styleable17Attrs;
    public static final int styleable17Attr0;
    /**
     * Twenty-one ids; constants cover positions 0 to 16 and then 19 and 20.
     */
    public static final int[] styleable18Attrs;
    public static final int styleable18Attr0;
    public static final int styleable18Attr1;
    public static final int styleable18Attr2;
    public static final int styleable18Attr3;
    public static final int styleable18Attr4;
    public static final int styleable18Attr5;
    public static final int styleable18Attr6;
    public static final int styleable18Attr7;
    public static final int styleable18Attr8;
    public static final int styleable18Attr9;
    public static final int styleable18Attr10;
    public static final int styleable18Attr11;
    public static final int styleable18Attr12;
    public static final int styleable18Attr13;
    public static final int styleable18Attr14;
    public static final int styleable18Attr15;
    public static final int styleable18Attr16;
    public static final int styleable18Attr19;
    public static final int styleable18Attr20;
    /**
     * Three ids; positions 1 and 2 hold the same ids as positions 5 and 6 of styleable07Attrs.
     */
    public static final int[] styleable19Attrs;
    public static final int styleable19Attr0;
    public static final int styleable19Attr1;
    public static final int styleable19Attr2;
    /**
     * Ten ids; constants cover positions 1 to 4 and 6 to 9.
     */
    public static final int[] styleable20Attrs;
    public static final int styleable20Attr1;
    public static final int styleable20Attr2;
    public static final int styleable20Attr3;
    public static final int styleable20Attr4;
    public static final int styleable20Attr6;
    public static final int styleable20Attr7;
    public static final int styleable20Attr8;
    public static final int styleable20Attr9;
    /**
     * Ten ids, all named; its first four, 16843191 to 16843194, are also positions 1 to 4 of
     * styleable18Attrs, so the same id sits at index 0 here and at index 1 there.
     */
    public static final int[] styleable21Attrs;
    public static final int styleable21Attr0;
    public static final int styleable21Attr1;
    public static final int styleable21Attr2;
    public static final int styleable21Attr3;
    public static final int styleable21Attr4;
    public static final int styleable21Attr5;
    public static final int styleable21Attr6;
    public static final int styleable21Attr7;
    public static final int styleable21Attr8;
    public static final int styleable21Attr9;
    /**
     * Two ids; the second, 2130969447, also forms styleable33Attrs on its own.
     */
    public static final int[] styleable22Attrs;
    public static final int styleable22Attr0;
    public static final int styleable22Attr1;
    public static final int[] styleable23Attrs;
    public static final int styleable23Attr0;
    public static final int styleable23Attr1;
    public static final int[] styleable24Attrs;
    public static final int styleable24Attr0;
    public static final int styleable24Attr1;
    /**
     * Differs from styleable26Attrs only at position 0, with 16843958 here against 16842804 there;
     * positions 1 and 2 match.
     */
    public static final int[] styleable25Attrs;
    public static final int styleable25Attr0;
    public static final int styleable25Attr1;
    public static final int styleable25Attr2;
    public static final int[] styleable26Attrs;
    public static final int styleable26Attr0;
    public static final int styleable26Attr1;
    public static final int styleable26Attr2;
    public static final int[] styleable27Attrs;
    public static final int styleable27Attr0;
    public static final int styleable27Attr1;
    /**
     * styleable28Attrs, styleable29Attrs and styleable30Attrs hold one id each, so index 0 is
     * their only valid index and any other throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable28Attrs;
    public static final int styleable28Attr0;
    public static final int[] styleable29Attrs;
    public static final int styleable29Attr0;
    public static final int[] styleable30Attrs;
    public static final int styleable30Attr0;
    /**
     * Ten ids, all named; the run skips 2130968813, which sits at position 8 of styleable18Attrs
     * instead.
     */
    public static final int[] styleable31Attrs;
    public static final int styleable31Attr0;
    public static final int styleable31Attr1;
    public static final int styleable31Attr2;
    public static final int styleable31Attr3;
    public static final int styleable31Attr4;
    public static final int styleable31Attr5;
    public static final int styleable31Attr6;
    public static final int styleable31Attr7;
    public static final int styleable31Attr8;
    public static final int styleable31Attr9;
    /**
     * Eight ids, all named; 2130968646 and 2130968647 sit at positions 4 and 5 here, at 1 and 2 in
     * styleable11Attrs and at 6 and 7 in styleable18Attrs, so an index constant is only valid
     * against its own array.
     */
    public static final int[] styleable32Attrs;
    public static final int styleable32Attr0;
    public static final int styleable32Attr1;
    public static final int styleable32Attr2;
    public static final int styleable32Attr3;
    public static final int styleable32Attr4;
    public static final int styleable32Attr5;
    public static final int styleable32Attr6;
    public static final int styleable32Attr7;
    /**
     * One id, so styleable33Attr0 is its only valid index.
     */
    public static final int[] styleable33Attrs;
    public static final int styleable33Attr0;
    /**
     * Sixteen ids; constants cover positions 0 to 10, 12 and 14, so the last id, 2130969385 at
     * position 15, has no constant.
     */
    public static final int[] styleable34Attrs;
    public static final int styleable34Attr0;
    public static final int styleable34Attr1;
    public static final int styleable34Attr2;
    public static final int styleable34Attr3;
    public static final int styleable34Attr4;
    public static final int styleable34Attr5;
    public static final int styleable34Attr6;
    public static final int styleable34Attr7;
    public static final int styleable34Attr8;
    public static final int styleable34Attr9;
    public static final int styleable34Attr10;
    public static final int styleable34Attr12;
    public static final int styleable34Attr14;
    /**
     * One id, 2130969383, found in no other array here.
     */
    public static final int[] styleable35Attrs;
    public static final int styleable35Attr0;
    /**
     * Sixty-three ids, the largest array; constants cover positions 0 to 52 and 55 to 62.
     */
    public static final int[] styleable36Attrs;
    public static final int styleable36Attr0;
    public static final int styleable36Attr1;
    public static final int styleable36Attr2;
    public static final int styleable36Attr3;
    public static final int styleable36Attr4;
    public static final int styleable36Attr5;
    public static final int styleable36Attr6;
    public static final int styleable36Attr7;
    public static final int styleable36Attr8;
    public static final int styleable36Attr9;
    public static final int styleable36Attr10;
    public static final int styleable36Attr11;
    public static final int styleable36Attr12;
    public static final int styleable36Attr13;
    public static final int styleable36Attr14;
    public static final int styleable36Attr15;
    public static final int styleable36Attr16;
    public static final int styleable36Attr17;
    public static final int styleable36Attr18;
    public static final int styleable36Attr19;
    public static final int styleable36Attr20;
    public static final int styleable36Attr21;
    public static final int styleable36Attr22;
    public static final int styleable36Attr23;
    public static final int styleable36Attr24;
    public static final int styleable36Attr25;
    public static final int styleable36Attr26;
    public static final int styleable36Attr27;
    public static final int styleable36Attr28;
    public static final int styleable36Attr29;
    public static final int styleable36Attr30;
    public static final int styleable36Attr31;
    public static final int styleable36Attr32;
    public static final int styleable36Attr33;
    public static final int styleable36Attr34;
    public static final int styleable36Attr35;
    public static final int styleable36Attr36;
    public static final int styleable36Attr37;
    public static final int styleable36Attr38;
    public static final int styleable36Attr39;
    public static final int styleable36Attr40;
    public static final int styleable36Attr41;
    public static final int styleable36Attr42;
    public static final int styleable36Attr43;
    public static final int styleable36Attr44;
    public static final int styleable36Attr45;
    public static final int styleable36Attr46;
    public static final int styleable36Attr47;
    public static final int styleable36Attr48;
    public static final int styleable36Attr49;
    public static final int styleable36Attr50;
    public static final int styleable36Attr51;
    public static final int styleable36Attr52;
    public static final int styleable36Attr55;
    public static final int styleable36Attr56;
    public static final int styleable36Attr57;
    public static final int styleable36Attr58;
    public static final int styleable36Attr59;
    public static final int styleable36Attr60;
    public static final int styleable36Attr61;
    public static final int styleable36Attr62;
    /**
     * Three ids, all named.
     */
    public static final int[] styleable37Attrs;
    public static final int styleable37Attr0;
    public static final int styleable37Attr1;
    public static final int styleable37Attr2;

    static {
        // Runs once, in textual order; within every array the ids ascend, and inserting an id
        // anywhere shifts every later position, so each constant pointing past the insertion would
        // then read a different id.
        styleable01Attrs = new int[]{16842964, 16843919, 16844096, 2130968875, 2130968895, 2130969096, 2130969097,
                2130969308};
        // Each index constant equals the position it names; with eight elements the valid range is
        // 0 to 7, and 8 would throw ArrayIndexOutOfBoundsException.
        styleable01Attr0 = 0;
        styleable01Attr1 = 1;
        styleable01Attr2 = 2;
        styleable01Attr3 = 3;
        styleable01Attr4 = 4;
        styleable01Attr5 = 5;
        styleable01Attr6 = 6;
        styleable01Attr7 = 7;

        styleable02Attrs = new int[]{2130969094, 2130969095};
        styleable02Attr0 = 0;
        styleable02Attr1 = 1;

        // Nine elements, so the highest valid index is 8, matching styleable03Attr8.
        styleable03Attrs = new int[]{16843065, 2130968965, 2130968991, 2130969159, 2130969271, 2130969273, 2130969429,
                2130969432, 2130969434};
        // Assignments start at 1: the element at 0, 16843065, is counted but gets no constant, so
        // styleable03Attr1 reads 2130968965 rather than 16843065.
        styleable03Attr1 = 1;
        styleable03Attr2 = 2;
        styleable03Attr3 = 3;
        styleable03Attr4 = 4;
        styleable03Attr5 = 5;
        styleable03Attr6 = 6;
        styleable03Attr7 = 7;
        styleable03Attr8 = 8;

        // 2130968875 appears here at index 1 but at index 3 in styleable01Attrs, so the same id
        // needs a different constant in each array.
        styleable04Attrs = new int[]{2130968646, 2130968875, 2130969000, 2130969003, 2130969005, 2130969006, 2130969009,
                2130969021, 2130969022, 2130969023, 2130969029, 2130969157};
        styleable04Attr0 = 0;
        styleable04Attr1 = 1;
        styleable04Attr2 = 2;
        styleable04Attr3 = 3;
        styleable04Attr4 = 4;
        styleable04Attr5 = 5;
        styleable04Attr6 = 6;
        styleable04Attr7 = 7;
        styleable04Attr8 = 8;
        styleable04Attr9 = 9;
        styleable04Attr10 = 10;
        styleable04Attr11 = 11;

        styleable05Attrs = new int[]{16843840, 2130968646, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661,
                2130968663, 2130968664, 2130968665, 2130968954, 2130969265, 2130969268};
        styleable05Attr0 = 0;
        styleable05Attr1 = 1;
        styleable05Attr2 = 2;
        styleable05Attr3 = 3;
        styleable05Attr4 = 4;
        styleable05Attr5 = 5;
        styleable05Attr6 = 6;
        styleable05Attr7 = 7;
        styleable05Attr8 = 8;
        styleable05Attr9 = 9;
        styleable05Attr10 = 10;
        // Reads 2130969265; position 12 after it still holds 2130969268, so
        // styleable05Attrs.length is 13, not 12.
        styleable05Attr11 = 11;

        styleable06Attrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968710,
                2130968711, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722,
                2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968732, 2130968733, 2130968734,
                2130968736, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751,
                2130968886, 2130968966, 2130968978, 2130968982, 2130969249, 2130969265, 2130969268, 2130969275,
                2130969382, 2130969386};
        styleable06Attr0 = 0;
        styleable06Attr1 = 1;
        styleable06Attr2 = 2;
        styleable06Attr3 = 3;
        styleable06Attr4 = 4;
        styleable06Attr5 = 5;
        styleable06Attr6 = 6;
        styleable06Attr7 = 7;
        styleable06Attr8 = 8;
        styleable06Attr9 = 9;
        styleable06Attr10 = 10;
        styleable06Attr11 = 11;
        styleable06Attr12 = 12;
        styleable06Attr13 = 13;
        styleable06Attr14 = 14;
        styleable06Attr15 = 15;
        styleable06Attr16 = 16;
        styleable06Attr17 = 17;
        styleable06Attr18 = 18;
        styleable06Attr19 = 19;
        styleable06Attr20 = 20;
        styleable06Attr21 = 21;
        styleable06Attr22 = 22;
        styleable06Attr23 = 23;
        styleable06Attr24 = 24;
        styleable06Attr25 = 25;
        styleable06Attr26 = 26;
        styleable06Attr27 = 27;
        styleable06Attr28 = 28;
        styleable06Attr29 = 29;
        styleable06Attr30 = 30;
        styleable06Attr31 = 31;
        styleable06Attr32 = 32;
        styleable06Attr33 = 33;
        styleable06Attr34 = 34;
        styleable06Attr35 = 35;
        styleable06Attr36 = 36;
        styleable06Attr37 = 37;
        // Goes from 37 to 39: position 38, holding 2130969268, stays in the array, and removing it
        // would make styleable06Attr39 to styleable06Attr41 each read the next id instead.
        styleable06Attr39 = 39;
        styleable06Attr40 = 40;
        styleable06Attr41 = 41;

        styleable07Attrs = new int[]{2130968709, 2130968728, 2130968729, 2130968730, 2130969263, 2130969281,
                2130969282};
        styleable07Attr0 = 0;
        styleable07Attr1 = 1;
        styleable07Attr2 = 2;
        styleable07Attr3 = 3;
        styleable07Attr4 = 4;
        styleable07Attr5 = 5;
        styleable07Attr6 = 6;

        styleable08Attrs = new int[]{2130968741, 2130968744};
        styleable08Attr0 = 0;
        styleable08Attr1 = 1;

        styleable09Attrs = new int[]{2130968742, 2130969142, 2130969264};
        styleable09Attr0 = 0;
        styleable09Attr1 = 1;
        styleable09Attr2 = 2;

        styleable10Attrs = new int[]{2130968655, 2130968656};
        styleable10Attr0 = 0;
        styleable10Attr1 = 1;

        // Seventeen elements; index 5 reads 2130968886, the same id found at index 32 of
        // styleable06Attrs.
        styleable11Attrs = new int[]{16842766, 2130968646, 2130968647, 2130968666, 2130968875, 2130968886, 2130968911,
                2130968912, 2130968966, 2130968976, 2130969152, 2130969232, 2130969249, 2130969265, 2130969268,
                2130969275, 2130969446};
        styleable11Attr0 = 0;
        styleable11Attr1 = 1;
        styleable11Attr2 = 2;
        styleable11Attr3 = 3;
        styleable11Attr4 = 4;
        styleable11Attr5 = 5;
        styleable11Attr6 = 6;
        styleable11Attr7 = 7;
        styleable11Attr8 = 8;
        styleable11Attr9 = 9;
        styleable11Attr10 = 10;
        styleable11Attr11 = 11;
        styleable11Attr12 = 12;
        // Skips 13 and 14, where 2130969265 and 2130969268 sit; styleable11Attr15 still equals 15
        // and reads 2130969275 because both unnamed ids stay in the array.
        styleable11Attr15 = 15;
        styleable11Attr16 = 16;

        styleable12Attrs = new int[]{2130968655};
        styleable12Attr0 = 0;

        styleable13Attrs = new int[]{2130969017, 2130969100};
        styleable13Attr0 = 0;
        styleable13Attr1 = 1;

        styleable14Attrs = new int[]{16843017, 16843264, 2130968951};
        styleable14Attr0 = 0;
        styleable14Attr1 = 1;
        styleable14Attr2 = 2;

        styleable15Attrs = new int[]{2130968989, 2130968993};
        styleable15Attr0 = 0;
        styleable15Attr1 = 1;

        styleable16Attrs = new int[]{2130968639, 2130968640, 2130968641, 2130968642};
        styleable16Attr0 = 0;
        styleable16Attr1 = 1;
        styleable16Attr2 = 2;
        styleable16Attr3 = 3;

        styleable17Attrs = new int[]{16843296};
        styleable17Attr0 = 0;

        styleable18Attrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968646, 2130968647,
                2130968813, 2130968875, 2130968977, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984,
                2130969249, 2130969265, 2130969268, 2130969310, 2130969311};
        styleable18Attr0 = 0;
        styleable18Attr1 = 1;
        styleable18Attr2 = 2;
        styleable18Attr3 = 3;
        styleable18Attr4 = 4;
        styleable18Attr5 = 5;
        styleable18Attr6 = 6;
        styleable18Attr7 = 7;
        styleable18Attr8 = 8;
        styleable18Attr9 = 9;
        styleable18Attr10 = 10;
        styleable18Attr11 = 11;
        styleable18Attr12 = 12;
        styleable18Attr13 = 13;
        styleable18Attr14 = 14;
        styleable18Attr15 = 15;
        styleable18Attr16 = 16;
        // Jumps from 16 to 19 past 2130969265 and 2130969268, so styleable18Attr19 reads
        // 2130969310 and styleable18Attr20 reads the last id, 2130969311.
        styleable18Attr19 = 19;
        styleable18Attr20 = 20;

        styleable19Attrs = new int[]{2130968708, 2130969263, 2130969282};
        styleable19Attr0 = 0;
        styleable19Attr1 = 1;
        styleable19Attr2 = 2;

        styleable20Attrs = new int[]{16843277, 2130968837, 2130968838, 2130968839, 2130968840, 2130969186, 2130969239,
                2130969469, 2130969470, 2130969471};
        // Assignments begin at 1, passing over 16843277 at position 0, so styleable20Attr1 reads
        // 2130968837.
        styleable20Attr1 = 1;
        styleable20Attr2 = 2;
        styleable20Attr3 = 3;
        styleable20Attr4 = 4;
        // Jumps from 4 to 6 over 2130969186 at position 5, so styleable20Attr6 reads 2130969239.
        styleable20Attr6 = 6;
        styleable20Attr7 = 7;
        styleable20Attr8 = 8;
        styleable20Attr9 = 9;

        styleable21Attrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969001, 2130969010, 2130969011,
                2130969018, 2130969019, 2130969023};
        styleable21Attr0 = 0;
        styleable21Attr1 = 1;
        styleable21Attr2 = 2;
        styleable21Attr3 = 3;
        styleable21Attr4 = 4;
        styleable21Attr5 = 5;
        styleable21Attr6 = 6;
        styleable21Attr7 = 7;
        styleable21Attr8 = 8;
        styleable21Attr9 = 9;

        styleable22Attrs = new int[]{2130968696, 2130969447};
        styleable22Attr0 = 0;
        styleable22Attr1 = 1;

        // Built as a new array even though styleable22Attrs holds the same two ids, so the two
        // never share storage and a write to an element of one leaves the other unchanged.
        styleable23Attrs = new int[]{2130968696, 2130969447};
        styleable23Attr0 = 0;
        styleable23Attr1 = 1;

        styleable24Attrs = new int[]{2130969265, 2130969268};
        styleable24Attr0 = 0;
        styleable24Attr1 = 1;

        styleable25Attrs = new int[]{16843958, 16844159, 2130969099};
        styleable25Attr0 = 0;
        styleable25Attr1 = 1;
        styleable25Attr2 = 2;

        styleable26Attrs = new int[]{16842804, 16844159, 2130969099};
        styleable26Attr0 = 0;
        styleable26Attr1 = 1;
        styleable26Attr2 = 2;

        styleable27Attrs = new int[]{2130968743, 2130969025};
        styleable27Attr0 = 0;
        styleable27Attr1 = 1;

        styleable28Attrs = new int[]{2130969181};
        styleable28Attr0 = 0;

        styleable29Attrs = new int[]{2130969142};
        styleable29Attr0 = 0;

        styleable30Attrs = new int[]{2130968662};
        styleable30Attr0 = 0;

        styleable31Attrs = new int[]{2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968814,
                2130968815, 2130968816, 2130968817, 2130968818};
        styleable31Attr0 = 0;
        styleable31Attr1 = 1;
        styleable31Attr2 = 2;
        styleable31Attr3 = 3;
        styleable31Attr4 = 4;
        styleable31Attr5 = 5;
        styleable31Attr6 = 6;
        styleable31Attr7 = 7;
        styleable31Attr8 = 8;
        styleable31Attr9 = 9;

        styleable32Attrs = new int[]{16843039, 2130968608, 2130968623, 2130968643, 2130968646, 2130968647, 2130968875,
                2130969148};
        styleable32Attr0 = 0;
        styleable32Attr1 = 1;
        styleable32Attr2 = 2;
        styleable32Attr3 = 3;
        styleable32Attr4 = 4;
        styleable32Attr5 = 5;
        styleable32Attr6 = 6;
        styleable32Attr7 = 7;

        styleable33Attrs = new int[]{2130969447};
        styleable33Attr0 = 0;

        styleable34Attrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968940, 2130968949, 2130969357, 2130969385};
        styleable34Attr0 = 0;
        styleable34Attr1 = 1;
        styleable34Attr2 = 2;
        styleable34Attr3 = 3;
        styleable34Attr4 = 4;
        styleable34Attr5 = 5;
        styleable34Attr6 = 6;
        styleable34Attr7 = 7;
        styleable34Attr8 = 8;
        styleable34Attr9 = 9;
        styleable34Attr10 = 10;
        // Jumps from 10 to 12 past 16844165 at index 11; the next constant, styleable34Attr14,
        // likewise passes over 2130968949 at index 13.
        styleable34Attr12 = 12;
        styleable34Attr14 = 14;

        styleable35Attrs = new int[]{2130969383};
        styleable35Attr0 = 0;

        styleable36Attrs = new int[]{16842766, 16842906, 16843088, 2130968672, 2130968673, 2130968674, 2130968675,
                2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968819,
                2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968878, 2130968879, 2130968880,
                2130968881, 2130968882, 2130968883, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891,
                2130968892, 2130968893, 2130968896, 2130968961, 2130968962, 2130968963, 2130968964, 2130968969,
                2130968970, 2130968971, 2130968972, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
                2130969220, 2130969221, 2130969222, 2130969228, 2130969229, 2130969230, 2130969265, 2130969268,
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969318, 2130969319, 2130969320};
        // Index 0 reads 16842766, which is also index 0 of styleable11Attrs.
        styleable36Attr0 = 0;
        styleable36Attr1 = 1;
        styleable36Attr2 = 2;
        styleable36Attr3 = 3;
        styleable36Attr4 = 4;
        styleable36Attr5 = 5;
        styleable36Attr6 = 6;
        styleable36Attr7 = 7;
        styleable36Attr8 = 8;
        styleable36Attr9 = 9;
        styleable36Attr10 = 10;
        styleable36Attr11 = 11;
        styleable36Attr12 = 12;
        styleable36Attr13 = 13;
        styleable36Attr14 = 14;
        styleable36Attr15 = 15;
        styleable36Attr16 = 16;
        styleable36Attr17 = 17;
        styleable36Attr18 = 18;
        styleable36Attr19 = 19;
        styleable36Attr20 = 20;
        styleable36Attr21 = 21;
        styleable36Attr22 = 22;
        styleable36Attr23 = 23;
        styleable36Attr24 = 24;
        styleable36Attr25 = 25;
        styleable36Attr26 = 26;
        styleable36Attr27 = 27;
        styleable36Attr28 = 28;
        styleable36Attr29 = 29;
        styleable36Attr30 = 30;
        styleable36Attr31 = 31;
        styleable36Attr32 = 32;
        styleable36Attr33 = 33;
        styleable36Attr34 = 34;
        styleable36Attr35 = 35;
        styleable36Attr36 = 36;
        styleable36Attr37 = 37;
        styleable36Attr38 = 38;
        styleable36Attr39 = 39;
        styleable36Attr40 = 40;
        styleable36Attr41 = 41;
        styleable36Attr42 = 42;
        styleable36Attr43 = 43;
        styleable36Attr44 = 44;
        styleable36Attr45 = 45;
        styleable36Attr46 = 46;
        styleable36Attr47 = 47;
        styleable36Attr48 = 48;
        styleable36Attr49 = 49;
        styleable36Attr50 = 50;
        styleable36Attr51 = 51;
        styleable36Attr52 = 52;
        // Jumps from 52 to 55 past 2130969265 and 2130969268, so styleable36Attr55 reads
        // 2130969296.
        styleable36Attr55 = 55;
        styleable36Attr56 = 56;
        styleable36Attr57 = 57;
        styleable36Attr58 = 58;
        styleable36Attr59 = 59;
        styleable36Attr60 = 60;
        styleable36Attr61 = 61;
        // The last element, so styleable36Attr62 reads 2130969320 and styleable36Attrs.length is
        // 63.
        styleable36Attr62 = 62;

        // The last array built; like styleable06Attrs and styleable26Attrs it starts with
        // 16842804.
        styleable37Attrs = new int[]{16842804, 2130968884, 2130968885};
        styleable37Attr0 = 0;
        styleable37Attr1 = 1;
        // Final step of the initializer; once it returns, no field of the class can be reassigned.
        styleable37Attr2 = 2;
    }
}

/*
 * Holds the data for reading custom view attributes: int[] sets of attribute resource IDs and int
 * index fields giving positions in those sets. Each styleable_set_ array is named after the hex
 * value of its first entry, and each styleable_<tag>_<n> index shares the tag of the set it
 * indexes, with n equal to its value. In the usual Android pattern a set is passed to
 * obtainStyledAttributes and an index to the returned TypedArray getters. The trailing named
 * fields copy arrays and indices from the generated R.styleable class.
 */
package app.data;

import cn.dradaria.care.R;

public abstract class StyleableIds {
    /**
     * Index fields are interleaved across tags; declaration order does not matter, only that each
     * value matches its position in the same-tag set. For 7f040078 indices 0, 1 and 3 to 6 are
     * defined, against a seven-entry set.
     */
    public static int styleable_7f040078_3 = 3;
    public static int styleable_7f040078_4 = 4;
    public static int styleable_7f04027f_0 = 0;
    public static int styleable_7f040078_5 = 5;
    public static int styleable_7f04027f_1 = 1;
    public static int styleable_7f040078_6 = 6;
    public static int styleable_7f04007b_0 = 0;
    public static int styleable_7f0402fc_0 = 0;
    public static int styleable_7f04007b_1 = 1;
    public static int styleable_7f0402fc_1 = 1;
    public static int styleable_7f04007b_2 = 2;
    public static int styleable_7f0402fc_2 = 2;
    public static int styleable_7f04007b_3 = 3;
    public static int styleable_7f0402fc_3 = 3;
    public static int styleable_7f04007b_4 = 4;
    public static int styleable_7f04007b_5 = 5;
    public static int styleable_7f040148_0 = 0;
    /**
     * The only index into the one-entry set styleable_set_7f04004b.
     */
    public static int styleable_7f04004b_0 = 0;
    public static int styleable_7f040148_1 = 1;
    public static int styleable_7f040148_2 = 2;
    public static int styleable_7f04007c_0 = 0;
    public static int styleable_7f04007c_1 = 1;
    public static int styleable_7f04007c_2 = 2;
    public static int styleable_7f04007c_3 = 3;
    public static int styleable_7f04007c_4 = 4;
    public static int styleable_7f04007c_5 = 5;
    public static int styleable_7f04007c_6 = 6;
    public static int styleable_7f04007c_7 = 7;
    /**
     * 7f0403b0 has the longest run, 0 through 28, matching the 29 entries of
     * styleable_set_7f0403b0.
     */
    public static int styleable_7f0403b0_0 = 0;
    public static int styleable_7f0403b0_1 = 1;
    public static int styleable_7f0403b0_2 = 2;
    public static int styleable_7f0403b0_3 = 3;
    public static int styleable_7f040081_0 = 0;
    public static int styleable_7f0403b0_4 = 4;
    public static int styleable_7f040081_1 = 1;
    public static int styleable_7f0403b0_5 = 5;
    public static int styleable_7f040081_2 = 2;
    public static int styleable_7f0403b0_6 = 6;
    public static int styleable_7f0403b0_7 = 7;
    public static int styleable_7f04003e_0 = 0;
    public static int styleable_7f0403b0_8 = 8;
    public static int styleable_7f04003e_1 = 1;
    public static int styleable_7f0403b0_9 = 9;
    public static int styleable_7f04003e_2 = 2;
    public static int styleable_7f0403b0_10 = 10;
    public static int styleable_7f04003e_3 = 3;
    public static int styleable_7f0403b0_11 = 11;
    public static int styleable_7f04003e_4 = 4;
    public static int styleable_7f0403b0_12 = 12;
    public static int styleable_7f04003e_5 = 5;
    public static int styleable_7f0403b0_13 = 13;
    public static int styleable_7f04003e_6 = 6;
    public static int styleable_7f0403b0_14 = 14;
    public static int styleable_7f04003e_7 = 7;
    public static int styleable_7f0403b0_15 = 15;
    public static int styleable_7f0403b0_16 = 16;
    public static int styleable_7f0403b0_17 = 17;
    public static int styleable_7f0401e0_0 = 0;
    public static int styleable_7f0403b0_18 = 18;
    public static int styleable_7f0401e0_1 = 1;
    public static int styleable_7f0403b0_19 = 19;
    public static int styleable_7f0401e0_2 = 2;
    public static int styleable_7f0403b0_20 = 20;
    public static int styleable_7f0401e0_3 = 3;
    public static int styleable_7f0403b0_21 = 21;
    public static int styleable_7f0401e0_4 = 4;
    public static int styleable_7f0403b0_22 = 22;
    public static int styleable_7f0401e0_5 = 5;
    public static int styleable_7f0403b0_23 = 23;
    public static int styleable_7f0401e0_6 = 6;
    public static int styleable_7f0403b0_24 = 24;
    public static int styleable_7f0401e0_7 = 7;
    public static int styleable_7f0403b0_25 = 25;
    public static int styleable_7f0403b0_26 = 26;
    public static int styleable_7f040078_0 = 0;
    public static int styleable_7f0403b0_27 = 27;
    public static int styleable_7f040078_1 = 1;
    public static int styleable_7f0403b0_28 = 28;
    /**
     * Each set is in ascending order and named after its first value: 0x7f040081 is 2130968705.
     * Inserting or reordering entries shifts what every same-tag index reads, so edit sets and
     * indices together.
     */
    public static int[] styleable_set_7f040081 = new int[]{2130968705, 2130968706, 2130968707};
    public static int[] styleable_set_7f04003e = new int[]{2130968638, 2130969037, 2130969255, 2130969256, 2130969620, 2130969663,
        2130969787, 2130969906};
    /**
     * An empty set, so no index field can be used with it.
     */
    public static int[] styleable_set_empty = new int[0];
    public static int[] styleable_set_7f0401e0 = new int[]{2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
        2130969062, 2130969063};
    public static int[] styleable_set_7f040078 = new int[]{2130968696, 2130968697, 2130969152, 2130969628, 2130969926, 2130969928,
        2130969929};
    public static int[] styleable_set_7f0402fc = new int[]{2130969340, 2130969645, 2130969729, 2130969927};
    /**
     * styleable_set_7f0402a1, styleable_set_7f0400ee and styleable_set_7f0405b8 have no index
     * fields in this class; positions into them are plain numbers, such as 13 for the last of the
     * fourteen entries in styleable_set_7f0400ee.
     */
    public static int[] styleable_set_7f0402a1 = new int[]{2130969249, 2130970035, 2130970036};
    public static int[] styleable_set_7f0400ee = new int[]{2130968814, 2130969008, 2130969015, 2130969024, 2130969036, 2130969245,
        2130969246, 2130969248, 2130969643, 2130969911, 2130970031, 2130970032, 2130970033, 2130970034};
    public static int[] styleable_set_7f04004b = new int[]{2130968651};
    public static int[] styleable_set_7f04007c = new int[]{2130968700, 2130968701, 2130968704, 2130968804, 2130969213, 2130969550,
        2130969551, 2130969552};
    /**
     * The 29 values run consecutively from 2130969520 to 2130969548, so index n reads 2130969520 +
     * n; e.g. n = 5 gives 2130969525.
     */
    public static int[] styleable_set_7f0403b0 = new int[]{2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
        2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535
        , 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
        2130969545, 2130969546, 2130969547, 2130969548};
    public static int[] styleable_set_7f04027f = new int[]{2130969215, 2130969862};
    public static int[] styleable_set_7f04007b = new int[]{2130968699, 2130968827, 2130969211, 2130969466, 2130969561,
        2130969685};
    public static int[] styleable_set_7f040148 = new int[]{2130968904, 2130969339, 2130969644};
    public static int[] styleable_set_7f0405b8 = new int[]{2130970040, 2130970041, 2130970042};

    // Named fields hold the R value of the same-named resource.
    public static int[] A0 = R.styleable.SettingItemView;
    /**
     * B0 and C0 are positions within A0, so read them from a TypedArray obtained with A0, not with
     * D0 or another set.
     */
    public static int B0 = R.styleable.SettingItemView_sivChecked;
    public static int C0 = R.styleable.SettingItemView_sivText;
    /**
     * D0 holds the SlideSwitch array; its indices E0 to J0 are spread through the list rather than
     * kept together.
     */
    public static int[] D0 = R.styleable.SlideSwitch;
    public static int E0 = R.styleable.SlideSwitch_ssThumbColor;
    public static int[] EditTextLayout = R.styleable.EditTextLayout;
    /**
     * The EditTextLayout_ fields drop the etl prefix of the R names they read, e.g.
     * EditTextLayout_hint reads EditTextLayout_etlHint; search by the R name when tracing an
     * attribute.
     */
    public static int EditTextLayout_editable = R.styleable.EditTextLayout_etlEditable;
    public static int EditTextLayout_hint = R.styleable.EditTextLayout_etlHint;
    public static int EditTextLayout_hintColor = R.styleable.EditTextLayout_etlHintColor;
    public static int EditTextLayout_icon = R.styleable.EditTextLayout_etlIcon;
    public static int EditTextLayout_iconVisible = R.styleable.EditTextLayout_etlIconVisible;
    public static int EditTextLayout_showHintOnFocus = R.styleable.EditTextLayout_etlShowHintOnFocus;
    public static int EditTextLayout_text = R.styleable.EditTextLayout_etlText;
    public static int EditTextLayout_textColor = R.styleable.EditTextLayout_etlTextColor;
    public static int F0 = R.styleable.SlideSwitch_ssOffColor;
    public static int[] FilletButton = R.styleable.FilletButton;
    /**
     * FilletButton_ fields likewise read the fb-prefixed R indices.
     */
    public static int FilletButton_normalColor = R.styleable.FilletButton_fbNormalColor;
    public static int FilletButton_pressedColor = R.styleable.FilletButton_fbPressedColor;
    public static int FilletButton_radius = R.styleable.FilletButton_fbRadius;
    public static int FilletButton_text = R.styleable.FilletButton_fbText;
    public static int FilletButton_textColor = R.styleable.FilletButton_fbTextColor;
    public static int FilletButton_textSize = R.styleable.FilletButton_fbTextSize;
    public static int G0 = R.styleable.SlideSwitch_ssOpen;
    public static int H0 = R.styleable.SlideSwitch_ssMode;
    public static int[] HomeItemView = R.styleable.HomeItemView;
    /**
     * HomeItemView_ fields read the hiv-prefixed R indices.
     */
    public static int HomeItemView_icon = R.styleable.HomeItemView_hivIcon;
    public static int HomeItemView_showLeftText = R.styleable.HomeItemView_hivShowLeftText;
    public static int HomeItemView_showRightText = R.styleable.HomeItemView_hivShowRightText;
    public static int HomeItemView_title = R.styleable.HomeItemView_hivTitle;
    public static int I0 = R.styleable.SlideSwitch_ssOnColor;
    public static int J0 = R.styleable.SlideSwitch_ssShape;
    /**
     * loginButton holds the LoginButton array, and loginButtonColor is its index, read from a
     * TypedArray obtained with loginButton.
     */
    public static int[] loginButton = R.styleable.LoginButton;
    public static int loginButtonColor = R.styleable.LoginButton_loginButtonColor;
    /**
     * Pairs with the eight numInputRectView indices below, which read the nir-prefixed R names and
     * apply only to a TypedArray obtained with this array.
     */
    public static int[] numInputRectView = R.styleable.NumInputRectView;
    public static int numInputRectViewBorderColor = R.styleable.NumInputRectView_nirBorderColor;
    public static int numInputRectViewBorderRadius = R.styleable.NumInputRectView_nirBorderRadius;
    public static int numInputRectViewBorderWidth = R.styleable.NumInputRectView_nirBorderWidth;
    public static int numInputRectViewCircleStrokeWidth = R.styleable.NumInputRectView_nirCircleStrokeWidth;
    public static int numInputRectViewNumberColor = R.styleable.NumInputRectView_nirNumberColor;
    public static int numInputRectViewNumberLength = R.styleable.NumInputRectView_nirNumberLength;
    public static int numInputRectViewNumberSize = R.styleable.NumInputRectView_nirNumberSize;
    public static int numInputRectViewVisible = R.styleable.NumInputRectView_nirVisible;
}

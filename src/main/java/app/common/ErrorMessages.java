/*
 * Maps a numeric error code to a localized message for display, falling back to the
 * caller-supplied text when the code has no case. getMessage is the only entry point. It tests a
 * few codes with if statements, then a switch whose default branch cascades through five nested
 * switches, each covering one consecutive block of codes. Every matched code reads a string from
 * ResourceIds through the context's resources, so the result follows the current locale. No state
 * is kept between calls.
 */
package app.common;

import android.content.Context;

import app.data.ResourceIds;

/**
 * Holds only a static method and no fields, so calls share nothing.
 */
public abstract class ErrorMessages {

    // Codes without a dedicated string keep the caller's message; code 0 maps to its own string.
    public static String getMessage(Context context, String msg, int errorCode) {
        // Zero skips every lookup and goes straight to the final return, so msg is ignored for it.
        // All nonzero paths except the final default call context.getResources(), so a null
        // context only gets through for unmapped codes, which return msg without using it.
        if (errorCode != 0) {
            // These eight codes are tested before the switch, and each returns its own string.
            // Because every branch returns, a code may sit in this chain or in the switch with the
            // same result, as long as it appears once.
            if (errorCode == 1103) {
                // getString resolves text for the context's current configuration and throws
                // Resources.NotFoundException if the id has no string resource.
                return context.getResources().getString(ResourceIds.error_code_1103);
            }
            if (errorCode == 1104) {
                return context.getResources().getString(ResourceIds.error_code_1104);
            }
            if (errorCode == 1201) {
                return context.getResources().getString(ResourceIds.error_code_1201);
            }
            if (errorCode == 1202) {
                context.getResources().getString(ResourceIds.error_code_1202);
                return context.getResources().getString(ResourceIds.error_code_1202);
            }
            if (errorCode == 1301) {
                return context.getResources().getString(ResourceIds.error_code_1301);
            }
            if (errorCode == 1302) {
                return context.getResources().getString(ResourceIds.error_code_1302);
            }
            // 2000 and 2001 are checked here and 2003 in the switch below, so 2002 has no case and
            // returns msg.
            if (errorCode == 2000) {
                return context.getResources().getString(ResourceIds.error_code_2000);
            }
            if (errorCode == 2001) {
                return context.getResources().getString(ResourceIds.error_code_2001);
            }
            // Covers scattered codes from 55 up to 40001. An unlisted code falls to the default,
            // which tries five more switches in turn: 1000 to 1003, 1008 to 1011, 1020 to 1022,
            // 1106 to 1108, then 1110 to 1132. For example, 1021 misses this switch and the 1000
            // and 1008 blocks, then matches in the third nested switch.
            switch (errorCode) {
                case 0:
                    break;
                // 55 is the lowest mapped code, so any positive code below 55 and any negative
                // code reach the final default and return msg.
                case 55:
                    return context.getResources().getString(ResourceIds.error_code_55);
                case 60:
                    return context.getResources().getString(ResourceIds.error_code_60);
                case 67:
                    return context.getResources().getString(ResourceIds.error_code_67);
                case 115:
                    return context.getResources().getString(ResourceIds.error_code_115);
                case 208:
                    return context.getResources().getString(ResourceIds.error_code_208);
                case 311:
                    return context.getResources().getString(ResourceIds.error_code_311);
                case 401:
                    return context.getResources().getString(ResourceIds.error_code_401);
                case 403:
                    return context.getResources().getString(ResourceIds.error_code_403);
                case 500:
                    return context.getResources().getString(ResourceIds.error_code_500);
                case 509:
                    return context.getResources().getString(ResourceIds.error_code_509);
                // 1134 to 1159 form one run in this switch, with 1148/1149 and 1150/1151 paired on
                // shared strings.
                case 1134:
                    return context.getResources().getString(ResourceIds.error_code_1134);
                case 1135:
                    return context.getResources().getString(ResourceIds.error_code_1135);
                case 1136:
                    return context.getResources().getString(ResourceIds.error_code_1136);
                case 1137:
                    return context.getResources().getString(ResourceIds.error_code_1137);
                case 1138:
                    return context.getResources().getString(ResourceIds.error_code_1138);
                case 1139:
                    return context.getResources().getString(ResourceIds.error_code_1139);
                case 1140:
                    return context.getResources().getString(ResourceIds.error_code_1140);
                case 1141:
                    return context.getResources().getString(ResourceIds.error_code_1141);
                case 1142:
                    return context.getResources().getString(ResourceIds.error_code_1142);
                case 1143:
                    return context.getResources().getString(ResourceIds.error_code_1143);
                case 1144:
                    return context.getResources().getString(ResourceIds.error_code_1144);
                case 1145:
                    return context.getResources().getString(ResourceIds.error_code_1145);
                case 1146:
                    return context.getResources().getString(ResourceIds.error_code_1146);
                case 1147:
                    return context.getResources().getString(ResourceIds.error_code_1147);
                // 1149 returns the same text as 1148.
                case 1148:
                case 1149:
                    return context.getResources().getString(ResourceIds.error_code_1148);
                // Likewise, 1151 falls through to the string for 1150.
                case 1150:
                case 1151:
                    return context.getResources().getString(ResourceIds.error_code_1150);
                case 1152:
                    return context.getResources().getString(ResourceIds.error_code_1152);
                case 1153:
                    return context.getResources().getString(ResourceIds.error_code_1153);
                case 1154:
                    return context.getResources().getString(ResourceIds.error_code_1154);
                case 1155:
                    return context.getResources().getString(ResourceIds.error_code_1155);
                case 1156:
                    return context.getResources().getString(ResourceIds.error_code_1156);
                case 1157:
                    return context.getResources().getString(ResourceIds.error_code_1157);
                case 1158:
                    return context.getResources().getString(ResourceIds.error_code_1158);
                case 1159:
                    return context.getResources().getString(ResourceIds.error_code_1159);
                // 1201 and 1202 are in the if chain above and 1205 is here, so 1203 and 1204 reach
                // msg.
                case 1205:
                    return context.getResources().getString(ResourceIds.error_code_1205);
                case 2003:
                    return context.getResources().getString(ResourceIds.error_code_2003);
                // Nothing between 2003 and 2160 is mapped.
                case 2160:
                    return context.getResources().getString(ResourceIds.error_code_2160);
                case 2161:
                    return context.getResources().getString(ResourceIds.error_code_2161);
                case 2162:
                    return context.getResources().getString(ResourceIds.error_code_2162);
                // 4000 to 4006 skip 4003 and 4005, which return msg.
                case 4000:
                    return context.getResources().getString(ResourceIds.error_code_4000);
                case 4001:
                    return context.getResources().getString(ResourceIds.error_code_4001);
                case 4002:
                    return context.getResources().getString(ResourceIds.error_code_4002);
                case 4004:
                    return context.getResources().getString(ResourceIds.error_code_4004);
                case 4006:
                    return context.getResources().getString(ResourceIds.error_code_4006);
                // 5001 reads the string for 403, so it shows the same text as code 403.
                case 5001:
                    return context.getResources().getString(ResourceIds.error_code_403);
                case 5002:
                    return context.getResources().getString(ResourceIds.error_code_5002);
                case 5003:
                    return context.getResources().getString(ResourceIds.error_code_5003);
                case 5004:
                    return context.getResources().getString(ResourceIds.error_code_5004);
                case 5005:
                    return context.getResources().getString(ResourceIds.error_code_5005);
                // 5006 to 5021 have no case and return msg.
                case 5022:
                    return context.getResources().getString(ResourceIds.error_code_5022);
                case 5023:
                    return context.getResources().getString(ResourceIds.error_code_5023);
                // 40001 is the largest mapped code, so any higher code ends at the final default.
                case 40001:
                    return context.getResources().getString(ResourceIds.error_code_40001);
                // Nothing above matched, so the nested switches continue the lookup. Each case
                // returns, so control only moves on through a default.
                default:
                    switch (errorCode) {
                        case 1000:
                            return context.getResources().getString(ResourceIds.error_code_1000);
                        case 1001:
                            return context.getResources().getString(ResourceIds.error_code_1001);
                        case 1002:
                            return context.getResources().getString(ResourceIds.error_code_1002);
                        case 1003:
                            return context.getResources().getString(ResourceIds.error_code_1003);
                        // Codes 1004 to 1007 miss here and in every later switch, so they come
                        // back as msg.
                        default:
                            switch (errorCode) {
                                case 1008:
                                    return context.getResources().getString(ResourceIds.error_code_1008);
                                case 1009:
                                    return context.getResources().getString(ResourceIds.error_code_1009);
                                case 1010:
                                    return context.getResources().getString(ResourceIds.error_code_1010);
                                case 1011:
                                    return context.getResources().getString(ResourceIds.error_code_1011);
                                // 1012 to 1019 are likewise unmapped and reach msg.
                                default:
                                    switch (errorCode) {
                                        case 1020:
                                            return context.getResources().getString(ResourceIds.error_code_1020);
                                        case 1021:
                                            return context.getResources().getString(ResourceIds.error_code_1021);
                                        case 1022:
                                            return context.getResources().getString(ResourceIds.error_code_1022);
                                        // 1105 has no case anywhere: it falls between the 1104
                                        // check above and 1106 here.
                                        default:
                                            switch (errorCode) {
                                                case 1106:
                                                    return context.getResources().getString(ResourceIds.error_code_1106);
                                                case 1107:
                                                    return context.getResources().getString(ResourceIds.error_code_1107);
                                                case 1108:
                                                    return context.getResources().getString(ResourceIds.error_code_1108);
                                                // Last block, 1110 to 1132. 1109 and 1133 miss it,
                                                // and 1134 onward is handled in the outer switch.
                                                default:
                                                    switch (errorCode) {
                                                        case 1110:
                                                            return context.getResources().getString(ResourceIds.error_code_1110);
                                                        case 1111:
                                                            return context.getResources().getString(ResourceIds.error_code_1111);
                                                        case 1112:
                                                            return context.getResources().getString(ResourceIds.error_code_1112);
                                                        case 1113:
                                                            return context.getResources().getString(ResourceIds.error_code_1113);
                                                        case 1114:
                                                            return context.getResources().getString(ResourceIds.error_code_1114);
                                                        case 1115:
                                                            return context.getResources().getString(ResourceIds.error_code_1115);
                                                        case 1116:
                                                            return context.getResources().getString(ResourceIds.error_code_1116);
                                                        // 1118 falls through to the string for 1117.
                                                        case 1117:
                                                        case 1118:
                                                            return context.getResources().getString(ResourceIds.error_code_1117);
                                                        case 1119:
                                                            return context.getResources().getString(ResourceIds.error_code_1119);
                                                        case 1120:
                                                            return context.getResources().getString(ResourceIds.error_code_1120);
                                                        case 1121:
                                                            return context.getResources().getString(ResourceIds.error_code_1121);
                                                        case 1122:
                                                            return context.getResources().getString(ResourceIds.error_code_1122);
                                                        case 1123:
                                                            return context.getResources().getString(ResourceIds.error_code_1123);
                                                        case 1124:
                                                            return context.getResources().getString(ResourceIds.error_code_1124);
                                                        case 1125:
                                                            return context.getResources().getString(ResourceIds.error_code_1125);
                                                        case 1126:
                                                            return context.getResources().getString(ResourceIds.error_code_1126);
                                                        case 1127:
                                                            return context.getResources().getString(ResourceIds.error_code_1127);
                                                        case 1128:
                                                            return context.getResources().getString(ResourceIds.error_code_1128);
                                                        case 1129:
                                                            return context.getResources().getString(ResourceIds.error_code_1129);
                                                        case 1130:
                                                            return context.getResources().getString(ResourceIds.error_code_1130);
                                                        case 1131:
                                                            return context.getResources().getString(ResourceIds.error_code_1131);
                                                        case 1132:
                                                            return context.getResources().getString(ResourceIds.error_code_1132);
                                                        // Final fallback for any nonzero code with no case:
                                                        // the caller's msg is returned unchanged, including
                                                        // null. For example, 1133 misses the if chain, the
                                                        // outer switch (whose run starts at 1134) and all
                                                        // five nested switches, and ends here.
                                                        default:
                                                            return msg;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        // Reached only when errorCode is 0, because every nonzero path returns inside the block
        // above.
        return context.getResources().getString(ResourceIds.error_code_0);
    }

}

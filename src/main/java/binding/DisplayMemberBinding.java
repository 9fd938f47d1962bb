/*
 * Inflates display_member and holds its ScrollView root plus the views of one member's screen:
 * avatar, name, relation and account rows, three rows each paired with an ImageView acting as a
 * switch, and the transfer-admin and unbind buttons. The constructor assigns findViewById results
 * directly without checking them, so a view missing from the layout leaves its field null, and the
 * failure shows only when a caller uses that field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * The views of display_member.xml: one member's details, permission switches and actions.
 */
public final class DisplayMemberBinding {
    private final ScrollView rootView;
    public final LinearLayout avatarLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout relationLayout;
    public final TextView relationText;
    public final LinearLayout accountLayout;
    public final TextView accountText;
    public final LinearLayout basicLayout;
    public final ImageView basicSwitch;
    public final LinearLayout positioningLayout;
    public final ImageView positioningSwitch;
    public final LinearLayout managementLayout;
    public final ImageView managementSwitch;
    public final Button transferAdminButton;
    public final Button unbindButton;

    /**
     * Every id is searched under the ScrollView root, so each view must sit inside this layout's
     * own tree.
     */
    private DisplayMemberBinding(ScrollView root) {
        rootView = root;
        avatarLayout = root.findViewById(R.id.member_avatar_layout);
        avatarImage = root.findViewById(R.id.member_avatar_image);
        nameText = root.findViewById(R.id.member_name_text);
        relationLayout = root.findViewById(R.id.member_relation_layout);
        relationText = root.findViewById(R.id.member_relation_text);
        accountLayout = root.findViewById(R.id.member_account_layout);
        accountText = root.findViewById(R.id.member_account_text);
        basicLayout = root.findViewById(R.id.member_basic_layout);
        basicSwitch = root.findViewById(R.id.member_basic_switch);
        positioningLayout = root.findViewById(R.id.member_positioning_layout);
        positioningSwitch = root.findViewById(R.id.member_positioning_switch);
        managementLayout = root.findViewById(R.id.member_management_layout);
        managementSwitch = root.findViewById(R.id.member_management_switch);
        transferAdminButton = root.findViewById(R.id.member_transfer_admin_button);
        unbindButton = root.findViewById(R.id.member_unbind_button);
    }

    public static DisplayMemberBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout root to be a ScrollView, or ClassCastException is thrown
        // before any lookup; with no parent, the caller attaches the root itself.
        return new DisplayMemberBinding((ScrollView) inflater.inflate(R.layout.display_member, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}

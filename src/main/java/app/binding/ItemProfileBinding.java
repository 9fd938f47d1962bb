/*
 * Binds twenty child views of the item_profile layout to public final fields of an immutable
 * holder whose root is a ConstraintLayout. The children include ConstraintLayout, LinearLayout and
 * FrameLayout containers, image and text views, a CircleImageView and a Button. inflate builds
 * LayoutRes.item_profile and passes the root to bind; bind can also be called on a root the caller
 * already inflated. bind performs twenty lookups through ViewFinder.findViewById in a fixed order,
 * each gated on the previous one succeeding, and throws a NullPointerException naming the first
 * missing id. Because the constructor is private, a binding exists only after every field has been
 * resolved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lk.baselibrary.customview.CircleImageView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemProfileBinding {
    public final Button actionButton;
    public final ImageView avatarView;
    public final ConstraintLayout cardLayout;
    public final ImageView cardIcon;
    public final TextView cardTitle;
    public final TextView cardSubtitle;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout frameLayout;
    public final TextView nameView;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final ImageView statIcon1;
    public final TextView statText1;
    public final ImageView statIcon2;
    /**
     * Typed as CircleImageView rather than ImageView, so the view at profile_image must be that
     * class or the cast in bind throws ClassCastException.
     */
    public final CircleImageView profileImage;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout followLayout;
    public final TextView bioView;
    public final LinearLayout statsLayout;
    /**
     * The root passed to bind, reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Takes twenty-one parameters in lookup order, root first. They include six TextView and five
     * ImageView arguments, so swapping two of the same type would compile and silently bind the
     * wrong view to a field.
     */
    private ItemProfileBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ImageView avatarView, TextView nameView, TextView bioView, ConstraintLayout followLayout, LinearLayout statsLayout, ImageView statIcon1, TextView statText1, ImageView statIcon2, ConstraintLayout cardLayout, ImageView cardIcon, TextView cardTitle, TextView cardSubtitle, LinearLayout actionsLayout, FrameLayout frameLayout, CircleImageView profileImage, ConstraintLayout footerLayout, ImageView footerIcon, TextView footerText, Button actionButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.bioView = bioView;
        this.followLayout = followLayout;
        this.statsLayout = statsLayout;
        this.statIcon1 = statIcon1;
        this.statText1 = statText1;
        this.statIcon2 = statIcon2;
        this.cardLayout = cardLayout;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.actionsLayout = actionsLayout;
        this.frameLayout = frameLayout;
        this.profileImage = profileImage;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }

    /**
     * Each lookup runs only if the previous one returned non-null, and id is reassigned just
     * before it. On failure, id therefore identifies exactly the view that was missing.
     */
    public static ItemProfileBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.profile_header_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
        if (headerLayout != null) {
            id = ResourceIds.profile_avatar;
            ImageView avatarView = (ImageView) ViewFinder.findViewById(view, id);
            if (avatarView != null) {
                id = ResourceIds.profile_name;
                TextView nameView = (TextView) ViewFinder.findViewById(view, id);
                if (nameView != null) {
                    id = ResourceIds.profile_bio;
                    TextView bioView = (TextView) ViewFinder.findViewById(view, id);
                    if (bioView != null) {
                        id = ResourceIds.profile_follow_layout;
                        ConstraintLayout followLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
                        if (followLayout != null) {
                            id = ResourceIds.profile_stats_layout;
                            LinearLayout statsLayout = (LinearLayout) ViewFinder.findViewById(view, id);
                            if (statsLayout != null) {
                                // The stat lookups cover two icons and one text view, in the order
                                // icon1, text1, icon2.
                                id = ResourceIds.profile_stat_icon1;
                                ImageView statIcon1 = (ImageView) ViewFinder.findViewById(view, id);
                                if (statIcon1 != null) {
                                    id = ResourceIds.profile_stat_text1;
                                    TextView statText1 = (TextView) ViewFinder.findViewById(view, id);
                                    if (statText1 != null) {
                                        id = ResourceIds.profile_stat_icon2;
                                        ImageView statIcon2 = (ImageView) ViewFinder.findViewById(view, id);
                                        if (statIcon2 != null) {
                                            id = ResourceIds.profile_card_layout;
                                            ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
                                            if (cardLayout != null) {
                                                id = ResourceIds.profile_card_icon;
                                                ImageView cardIcon = (ImageView) ViewFinder.findViewById(view, id);
                                                if (cardIcon != null) {
                                                    id = ResourceIds.profile_card_title;
                                                    TextView cardTitle = (TextView) ViewFinder.findViewById(view, id);
                                                    if (cardTitle != null) {
                                                        id = ResourceIds.profile_card_subtitle;
                                                        TextView cardSubtitle = (TextView) ViewFinder.findViewById(view, id);
                                                        if (cardSubtitle != null) {
                                                            id = ResourceIds.profile_actions_layout;
                                                            LinearLayout actionsLayout = (LinearLayout) ViewFinder.findViewById(view, id);
                                                            if (actionsLayout != null) {
                                                                id = ResourceIds.profile_frame_layout;
                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(view, id);
                                                                if (frameLayout != null) {
                                                                    // Cast to CircleImageView; a plain ImageView under
                                                                    // this id would throw ClassCastException instead of
                                                                    // the missing-view exception.
                                                                    id = ResourceIds.profile_image;
                                                                    CircleImageView profileImage = (CircleImageView) ViewFinder.findViewById(view, id);
                                                                    if (profileImage != null) {
                                                                        id = ResourceIds.profile_footer_layout;
                                                                        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
                                                                        if (footerLayout != null) {
                                                                            id = ResourceIds.profile_footer_icon;
                                                                            ImageView footerIcon = (ImageView) ViewFinder.findViewById(view, id);
                                                                            if (footerIcon != null) {
                                                                                id = ResourceIds.profile_footer_text;
                                                                                TextView footerText = (TextView) ViewFinder.findViewById(view, id);
                                                                                if (footerText != null) {
                                                                                    id = ResourceIds.profile_action_button;
                                                                                    Button actionButton = (Button) ViewFinder.findViewById(view, id);
                                                                                    if (actionButton != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // root cast to ConstraintLayout comes last, so a
                                                                                        // root of the wrong type is reported only once every
                                                                                        // child has been found.
                                                                                        return new ItemProfileBinding((ConstraintLayout) view, headerLayout, avatarView, nameView, bioView, followLayout, statsLayout, statIcon1, statText1, statIcon2, cardLayout, cardIcon, cardTitle, cardSubtitle, actionsLayout, frameLayout, profileImage, footerLayout, footerIcon, footerText, actionButton);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if profile_card_title is absent, the eleven lookups before it succeed, id
        // is left as profile_card_title, and the remaining eight views are never searched. The
        // message then names profile_card_title.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it; the message
        // joins the fixed prefix with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut for inflate(inflater, null, false): the root is left detached, and the caller adds
     * getRoot() where it is needed.
     */
    public static ItemProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfileBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with false and adding afterward means the inflater returns the layout's own
        // root, which bind needs. When a parent is given, it still supplies the root's layout
        // params.
        View root = inflater.inflate(LayoutRes.item_profile, viewGroup, false);
        // attachToRoot true requires a non-null viewGroup, since addView is called on it directly.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root reference passed to bind. It is the view to insert into a parent after
     * the no-parent inflate.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

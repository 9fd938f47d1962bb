/*
 * Presents an application tied to a device and an attention id. It shows the applicant's account
 * name and relation and lets the user pick another relation in RelationshipActivity. Two optional
 * permission toggles can be switched before the application is answered. onCreate injects the
 * presenter, then reads the device IMEI, attention id, relation, account name, message id and
 * message position from the starting intent, and only then draws the views. The action button
 * sends the relation and a permission string built from the toggles to ReviewPresenter; the second
 * button sends only the two ids. The presenter answers in onOperationResult, which marks the
 * source message read and returns its position to the caller.
 */
package cn.dradaria.care.activities.review_application;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.binding.DetailHeaderBinding;

import app.data.DrawableIds;
import app.data.ResourceIds;

import app.review.ReviewPresenter;
import app.review.ReviewView;

import app.util.AppUtils;

import injection.AppModule;
import injection.ServiceHolder;

import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;

public class ReviewApplicationActivity extends BasePresenterActivity<ReviewPresenter> implements
        ReviewView {

    private String attentionId;
    private String bindImei;
    private String relationName;
    private String accountName;
    private String msgId;
    /**
     * Index handed to AppUtils to pick the relation's avatar and name. It starts from the intent,
     * defaulting to 0, and is replaced by RelationshipActivity's result, defaulting to 1.
     */
    private int relationImageId;
    private int msgPosition;
    /**
     * Both flags start false and are flipped by taps; buildPermissions reads them only when the
     * application is submitted.
     */
    private boolean positioningSelected = false;
    private boolean managementSelected = false;

    private DetailHeaderBinding binding;



    /**
     * Draws the intent values and the current toggle state, then wires each clickable area. The
     * two backgrounds are fetched once and shared by both toggle listeners.
     */
    private void setupViews() {
        binding.avatarImage.setImageResource(
                AppUtils.getRelationAvatar(context, relationImageId));
        binding.nameText.setText(
                AppUtils.getRelationName(context, relationImageId, relationName));
        binding.titleText.setText(accountName);
        binding.frameContainer.setOnClickListener(this::openRelationship);

        Drawable selectedBackground = getDrawable(DrawableIds.selected_background);
        Drawable defaultBackground =
               getDrawable(DrawableIds.unselected_background);

        // thirdLabel mirrors positioningSelected and infoText mirrors managementSelected; the
        // toggle listeners below keep the same pairing.
        binding.thirdLabel.setBackground(
                positioningSelected ? selectedBackground : defaultBackground);
        binding.infoText.setBackground(
                managementSelected ? selectedBackground : defaultBackground);

        binding.contentLayout.setOnClickListener(
                view -> togglePositioning(selectedBackground, defaultBackground, view));
        binding.footerLayout.setOnClickListener(
                view -> toggleManagement(selectedBackground, defaultBackground, view));
        binding.actionButton.setOnClickListener(this::submitApplication);
        binding.secondButton.setOnClickListener(this::withdrawApplication);
    }

    private void openRelationship(View view) {
        Intent intent = new Intent(context, RelationshipActivity.class);
        // The result arrives in relationLauncher's callback, which updates the relation shown
        // here.
        relationLauncher.launch(intent);

    }
    /**
     * Each tap on contentLayout flips the flag, so two taps restore the previous state, and
     * thirdLabel is repainted to match.
     */
    private void togglePositioning(Drawable selected, Drawable deselected, View view) {
        positioningSelected = !positioningSelected;
        binding.thirdLabel.setBackground(positioningSelected ? selected : deselected);
    }

    private void toggleManagement(Drawable selected, Drawable deselected, View view) {
        managementSelected = !managementSelected;
        binding.infoText.setBackground(managementSelected ? selected : deselected);
    }

    private void submitApplication(View view) {
        showLoading(ResourceIds.loading);
        // Sends the current relation, which may have been changed through RelationshipActivity,
        // together with the permission string; the loading state lasts until onOperationResult.
        presenter.submitReviewDetail(bindImei, attentionId, relationImageId, relationName, buildPermissions());
    }

    private void withdrawApplication(View view) {
        showLoading(ResourceIds.loading);
        // Sends only the device and attention ids, with no relation or permissions.
        presenter.submitReviewSimple(bindImei, attentionId);
    }

    // Comma-separated permissions granted with the application.
    private String buildPermissions() {
        // Always starts with basic, and selected extras are appended in a fixed order: management
        // alone gives "basic,management", both give "basic,positioning,management".
        String permissions = "basic";
        if (positioningSelected) {
            permissions += ",positioning";
        }
        if (managementSelected) {
            permissions += ",management";
        }
        return permissions;
    }

    /**
     * Registered at construction, as a field, because the Activity Result API needs registration
     * before the activity starts.
     */
    private final ActivityResultLauncher<Intent> relationLauncher = registerForActivityResult(
            new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    handleResult(result);
                }

                private void handleResult(ActivityResult activityResult) {
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = activityResult.getData();
                        relationName = intent.getStringExtra("relation_name");
                        // Falls back to 1 when the result carries no image id, unlike the 0 used
                        // when reading the starting intent.
                        relationImageId = intent.getIntExtra("relationship_image_id", 1);
                        binding.nameText.setText(AppUtils.getRelationName(getApplicationContext(), relationImageId, relationName));
                        binding.avatarImage.setImageResource(AppUtils.getRelationAvatar(context, relationImageId));

                    } else {
                        Logs.infoWithTag("ReviewApplicationActivity", "no change relation");
                    }
                }
            }

    );

    @Override
    public int getTitleResId() {
        return ResourceIds.review_application;
    }

    @Override
    public void onOperationResult(final int operationCode, final int code, final String message) {
        // A nonzero code only clears the loading state and keeps the screen open.
        if(code != 0) {
            dismissLoading();
            return;
        }
        // Marks the source message read only when the intent carried a non-empty message id.
        if (!TextUtils.isEmpty(msgId)) {
            presenter.markMessageRead(msgId);
        }
        // Operation codes 0 and 1 end the same way: the caller gets RESULT_OK with the original
        // msg_position, and the screen finishes after a delay.
        if(operationCode == 0) {
            hideLoading(true);
            Intent intent = new Intent();
            intent.putExtra("msg_position", msgPosition);
            setResult(Activity.RESULT_OK, intent);
            finishDelayed();
        } else if(operationCode == 1) {
            hideLoading(true);
            Intent intent = new Intent();
            intent.putExtra("msg_position", msgPosition);
            setResult(Activity.RESULT_OK, intent);
            finishDelayed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection runs before the extras are read and the views are set up, so presenter is
        // bound before any click handler can use it.
        ReviewApplicationComponent.builder()
                .setAppModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule())
                .setDependencies(MyApplication.getAppComponent())
                .build()
                .onReviewActivity(this);

        // The extras are read before setupViews, which draws relationImageId, relationName and
        // accountName.
        bindImei = getIntent().getStringExtra("bind_imei");
        attentionId = getIntent().getStringExtra("attention_id");
        relationImageId = getIntent().getIntExtra("relationship_image_id", 0);
        relationName = getIntent().getStringExtra("relation_name");
        accountName = getIntent().getStringExtra("account_name");
        msgPosition = getIntent().getIntExtra("msg_position", 0);
        msgId = getIntent().getStringExtra("msg_id");
        Logs.debugWithTag("ReviewApplicationActivity",
                "params:imei=" + bindImei + ",attentionId=" + attentionId + ",relationIndex="
                        + relationImageId + ",relationName=" + relationName + ",accountName="
                        + accountName + ",pos=" + msgPosition + ",msgId=" + msgId);
        setupViews();
    }

}

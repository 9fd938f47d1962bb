/*
 * One page of the guide, showing an image chosen by the page index passed through newInstance. On
 * the last page it also shows a second view that opens the login screen. onCreate reads the index
 * from the arguments, onCreateContentView inflates the binding, and onActivityCreated then applies
 * the image and visibility. This relies on that call order.
 */
package cn.dradaria.care.activities.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.binding.RelativeImagePairBinding;
import app.res3.IconRes;

import com.lk.baselibrary.base.BaseFragment;

public class GuideFragment extends BaseFragment {
    private RelativeImagePairBinding binding;
    ImageView imageView;
    View actionView;
    /**
     * Stays 0 when no arguments are set, so such a fragment shows the first guide image.
     */
    private int page;

    /**
     * The page index is stored under the key "page", and onCreate reads it back with the same key.
     */
    public static GuideFragment newInstance(int page) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RelativeImagePairBinding.inflate(inflater, container, false);
        imageView = binding.leftImage;
        // On the last page, the second view of the image pair is the tap target.
        actionView = binding.rightImage;
        return binding.getRootLayout();
    }


    @Override
    public void onActivityCreated(Bundle outState) {
        super.onActivityCreated(outState);
        // Pages 0 to 2 hide the action view. An index outside 0 to 3 matches no case and leaves
        // the layout as inflated.
        switch (page) {
            case 0:
                actionView.setVisibility(View.GONE);
                imageView.setImageResource(IconRes.guidePageOne);
                break;
            case 1:
                actionView.setVisibility(View.GONE);
                imageView.setImageResource(IconRes.guidePageTwo);
                break;
            case 2:
                actionView.setVisibility(View.GONE);
                imageView.setImageResource(IconRes.guidePageThree);
                break;
            case 3:
                actionView.setVisibility(View.VISIBLE);
                imageView.setImageResource(IconRes.guidePageFour);
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Starts the login screen by class name, then finishes the hosting guide
                        // activity so that Back does not return to the guide. The view is then
                        // made unclickable to stop repeat taps.
                        intent.setClassName(context.getPackageName(), "cn.dradaria.care.login.LoginActivity");
                        startActivity(intent);
                        getActivity().finish();
                        actionView.setClickable(false);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, page keeps its default of 0.
        if (getArguments() != null) {
            page = getArguments().getInt("page");
        }
    }
}

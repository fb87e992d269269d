// Stand-in for GPreview (com.previewlibrary): pages through the images, one BasePhotoFragment (or the user fragment) each.
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> imgUrls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_CLASS_NAME);
        // Plain pager only: there is no page indicator and no zoom from the thumbnail bounds, both
        // of which GPreview's activity has.
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.getInstance(fragmentClass == null ? BasePhotoFragment.class : fragmentClass, imgUrls.get(position));
            }

            @Override
            public int getCount() {
                return imgUrls == null ? 0 : imgUrls.size();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0));
    }
}

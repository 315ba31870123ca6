/*
 * Opens a full-screen pager over a list of photo and video paths, starting at a given index, and
 * keeps a "current/total" label in step with the page. toShowBig packs the list and index into the
 * Intent, and onCreate reads them back. Fragments are built on demand, one per path: a
 * PlayVideoFragment when the ending names a video, an ImageFragment otherwise. The list read in
 * onCreate is shared by the adapter, the page listener and showIndex, and tapping a photo finishes
 * the activity.
 */
package com.symerio.baselib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.symerio.baselib.R;
import com.symerio.baselib.fragment.PlayVideoFragment;
import com.symerio.baselib.widget.ViewPagerFixed;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen pager over photos and videos (local paths or URLs), opened at a position; a tap on a
 * photo closes it.
 */
public class ShowBigActivity extends AppCompatActivity {
    private static final String EXTRA_PATHS = "paths";
    private static final String EXTRA_POSITION = "position";

    public static void toShowBig(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, ShowBigActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_POSITION, position);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ArrayList<String> paths;
    private TextView mTvIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big);
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // A missing extra becomes an empty list, so getCount returns 0 and the label stays blank
        // rather than throwing.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        ViewPagerFixed pager = findViewById(R.id.view_pager);
        mTvIndex = findViewById(R.id.tv_index);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED, so pages
        // beside it stay at STARTED.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                String path = paths.get(i);
                if (isVideo(path)) {
                    PlayVideoFragment fragment = new PlayVideoFragment();
                    fragment.setPath(path);
                    return fragment;
                }
                return ImageFragment.newInstance(path);
            }

            @Override
            public int getCount() {
                return paths.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        // An out-of-range index is ignored and the pager stays on page 0; e.g. position 5 with 3
        // paths shows 1/3.
        if (position >= 0 && position < paths.size()) {
            pager.setCurrentItem(position);
        }
        // onPageSelected fires only when the item changes, so when the pager stays on page 0 the
        // label would otherwise stay empty.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int i) {
        // Positions are shown one-based: index 0 of 4 paths gives "1/4"; an empty list shows
        // nothing.
        mTvIndex.setText(paths.isEmpty() ? "" : (i + 1) + "/" + paths.size());
    }

    /**
     * Decided by the path's ending alone, ignoring case: "CLIP.MP4" is a video; null or any other
     * ending goes to ImageFragment.
     */
    static boolean isVideo(String path) {
        String lower = path == null ? "" : path.toLowerCase();
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".avi");
    }

    public static class ImageFragment extends Fragment {
        static ImageFragment newInstance(String path) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString("path", path);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            PhotoView photo = new PhotoView(inflater.getContext());
            photo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String path = getArguments() == null ? null : getArguments().getString("path");
            // A path not starting with "http" is loaded as a local File; URLs and null go to Glide
            // as they are, and the placeholder shows while loading.
            Object source = path != null && !path.startsWith("http") ? new File(path) : path;
            Glide.with(this).load(source).placeholder(R.drawable.icon_image_placeholder).into(photo);
            photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            return photo;
        }
    }
}

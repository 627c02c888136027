/*
 * Binds the vertical feed, where each FeedItem's asset_type picks one of three row kinds.
 * TIPS_RAIL and SPOT_RAIL rows become pagers with a circle indicator. A POST_RAIL row gets a
 * ViewPager2, a row of progress bars and a timer that pages forward on its own. Every other row is
 * a rail whose inner RecyclerView gets a layout manager and a typed adapter. For all of these, the
 * item's data is turned into a string with toString and parsed by Gson into a list of DTOs.
 * feedItems and chapterKey are public fields that this class never assigns.
 */
package app.feed.adapter;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.Config;


import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.feed.FeedItem;
import com.selriro.stepapp.model.feeddata.ArticleDataDTO;
import com.selriro.stepapp.model.feeddata.ChapterDataDTO;
import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;
import com.selriro.stepapp.model.feeddata.PostRailDataDTO;
import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;
import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;
import com.selriro.stepapp.model.feeddata.TipsRailDTO;
import com.selriro.stepapp.model.feeddata.TopicDataDTO;
import com.selriro.stepapp.ui.extension.PeekingLinearLayoutManager;
import com.selriro.stepapp.ui.extension.PreCachingLinearLayoutManager;
import com.selriro.stepapp.utils.MLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ui.binding.FeedListBase;
import app.ui.binding.FeedRailBase;
import app.ui.binding.ViewPagerBinding;
import app.bookmarks.PostRailAdapter;
import app.edu.ui.adapters.VpTopLoadingBarsAdapter;
import app.ui.edu.listeners.LearningResultFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list counts as zero items. This class never calls notifyDataSetChanged after the list
     * changes, so that notify call must be made wherever the list is replaced.
     */
    public List<FeedItem> feedItems;
    public final Activity activity;
    /**
     * Passed to each ChapterRailAdapter as it is built, so a new value only reaches rows bound
     * after the change.
     */
    public String chapterKey;
    public final LearningResultFragment chapterListener;
    /**
     * One Gson instance parses the data of every row.
     */
    public final Gson gson = new Gson();

    /**
     * Used for view type 0: any asset type other than POST_RAIL, TIPS_RAIL or SPOT_RAIL, and also
     * a null asset type.
     */
    public class RailViewHolder extends RecyclerView.ViewHolder {
        public FeedListBase binding;

        public RailViewHolder(FeedListBase view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * Used for view type 1 (TIPS_RAIL and SPOT_RAIL), inflated from layout_pager.
     */
    public class PagerViewHolder extends RecyclerView.ViewHolder {
        public FeedRailBase binding;

        public PagerViewHolder(FeedRailBase view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * Used for view type 2 (POST_RAIL). The callback and timer stay on the holder across binds, so
     * a recycled holder can remove the ones set up by its previous bind.
     */
    public class PostRailViewHolder extends RecyclerView.ViewHolder {
        public ViewPagerBinding binding;

        public ViewPager2.OnPageChangeCallback pageChangeCallback;
        public Timer autoSlideTimer;

        public PostRailViewHolder(ViewPagerBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    public FeedAdapter(Activity activity, LearningResultFragment chapterListener) {
        this.activity = activity;
        this.chapterListener = chapterListener;
    }

    /**
     * Orientation 0 means horizontal. RAIL rows with LARGE_INFO_ITEM or MEDIUM_INFO_ITEM get a
     * peeking manager, SMALL_INFO_ITEM gets a pre-caching one, and any other item layout gets a
     * plain linear one. For example, ("RAIL", "SMALL_INFO_ITEM") returns
     * PreCachingLinearLayoutManager. Both arguments must be non-null, since equals is called on
     * them.
     */
    public static RecyclerView.LayoutManager createLayoutManager(Activity activity, String layout, String itemLayout) {
        if (layout.equals("RAIL")) {
            if (itemLayout.equals("LARGE_INFO_ITEM")) {
                return new PeekingLinearLayoutManager(activity, 0, false);
            }
            if (itemLayout.equals("MEDIUM_INFO_ITEM")) {
                return new PeekingLinearLayoutManager(activity, 0, false);
            }
            return itemLayout.equals("SMALL_INFO_ITEM") ? new PreCachingLinearLayoutManager(activity, 0, false) : new LinearLayoutManager(activity, 0, false);
        } else if (layout.equals("GRID")) {
            // A vertical grid (orientation 1), not reversed, with the span count taken from
            // R.integer.grid_columns.
            return new GridLayoutManager(activity, activity.getResources().getInteger(R.integer.grid_columns), 1, false);
        } else {
            // Any layout value other than RAIL or GRID falls back to a horizontal list.
            return new LinearLayoutManager(activity, 0, false);
        }
    }

    /**
     * These numbers must match the branches in onCreateViewHolder, and the holder casts in
     * onBindViewHolder depend on them.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.feedItems.get(position).getAsset_type() != null) {
            if (this.feedItems.get(position).getAsset_type().equals("POST_RAIL")) {
                return 2;
            }
            if (this.feedItems.get(position).getAsset_type().equals("TIPS_RAIL") || this.feedItems.get(position).getAsset_type().equals("SPOT_RAIL")) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RailViewHolder((FeedListBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_rail, parent, false));
        }
        // Any view type other than 0 or 2 gets a PagerViewHolder, so type 1 lands here.
        return viewType == 2 ? new PostRailViewHolder((ViewPagerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_post_rail, parent, false)) : new PagerViewHolder((FeedRailBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_pager, parent, false));
    }

    /**
     * Bound by asset_type, using the same rules as getItemViewType. TIPS_RAIL and SPOT_RAIL each
     * set a pager adapter. POST_RAIL sets up the pager, bars, callback and timer. The other known
     * rail types get a layout manager and an adapter for their DTO type.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerView.ViewHolder viewHolder = holder;
        FeedItem feedItem = this.feedItems.get(position);
        Log.d("EduFeedAdapter", "t_feedItem :: " + feedItem.getTitle() + "   ::::    " + feedItem.getAsset_type());
        // With a null asset_type only the feed item is bound and the inner list is cleared.
        if (feedItem.getAsset_type() != null) {
            if (feedItem.getAsset_type().equals("TIPS_RAIL")) {
                PagerViewHolder holder2 = (PagerViewHolder) viewHolder;
                holder2.binding.setFeedItem(feedItem);
                holder2.binding.indicator.setViewPager(holder2.binding.pager);
                FeedAdapter feedAdapter = this;
                // getDimension returns pixels as a float, which the int cast truncates. This gives
                // dots of dp_8 by dp_8 with a dp_4 margin. The selected and unselected dots share
                // one drawable, so only the scale_with_alpha animator sets the current dot apart.
                holder2.binding.indicator.initialize(new Config.Builder().width((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_8)).height((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_8)).margin((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_4)).animator(R.animator.scale_with_alpha).animatorReverse(0).drawable(R.drawable.drawable_circle_indicator).drawableUnselected(R.drawable.drawable_circle_indicator).build());
                Type type = new TypeToken<ArrayList<TipsRailDTO>>() {
                }.getType();
                // The data's toString output must be JSON for a list of TipsRailDTO, because Gson
                // parses that text.
                holder2.binding.pager.setAdapter(new TipsPagerAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), type)));
            } else if (feedItem.getAsset_type().equals("SPOT_RAIL")) {
                PagerViewHolder holder3 = (PagerViewHolder) viewHolder;
                holder3.binding.setFeedItem(feedItem);
                holder3.binding.indicator.setViewPager(holder3.binding.pager);
                FeedAdapter feedAdapter = this;
                holder3.binding.indicator.initialize(new Config.Builder().width((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_8)).height((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_8)).margin((int) feedAdapter.activity.getResources().getDimension(R.dimen.dp_4)).animator(R.animator.scale_with_alpha).animatorReverse(0).drawable(R.drawable.drawable_circle_indicator).drawableUnselected(R.drawable.drawable_circle_indicator).build());
                Type type2 = new TypeToken<ArrayList<SpotlightDataDTO>>() {
                }.getType();
                // Same set-up as TIPS_RAIL, except the JSON is parsed as SpotlightDataDTO and
                // shown through SpotlightPagerAdapter.
                holder3.binding.pager.setAdapter(new SpotlightPagerAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), type2)));
            } else {
                RecyclerView.LayoutManager layoutManager2;
                RecyclerView.LayoutManager layoutManager3;
                RecyclerView.LayoutManager layoutManager4;
                RecyclerView.LayoutManager layoutManager5;
                RecyclerView.LayoutManager layoutManager6;
                RecyclerView.LayoutManager layoutManager7;
                RecyclerView.LayoutManager layoutManager8;
                if (feedItem.getAsset_type().equals("POST_RAIL")) {
                    Type type3 = new TypeToken<ArrayList<PostRailDataDTO>>() {
                    }.getType();
                    // Its size sets both the bar grid's span count and the bar count. An empty
                    // list still gets one column, since GridLayoutManager needs at least one.
                    List<PostRailDataDTO> postRailDataDTO = (List) this.gson.fromJson(feedItem.getData().toString(), type3);
                    MLog.INSTANCE.e("###EduFeedAdapter", " == " + feedItem.getData().toString());
                    MLog.INSTANCE.e("###EduFeedAdapter", " == " + postRailDataDTO);
                    PostRailAdapter postRailAdapter = new PostRailAdapter(this.activity, postRailDataDTO);
                    PostRailViewHolder holder4 = (PostRailViewHolder) viewHolder;
                    // The pages come from the parsed posts, and the bars below mirror how many
                    // there are.
                    holder4.binding.viewPager.setAdapter(postRailAdapter);
                    holder4.binding.recyclerView.setVisibility(View.VISIBLE);
                    // For example, five posts give five columns, so five bars share the width in
                    // one row.
                    holder4.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, Math.max(1, postRailDataDTO.size())));
                    VpTopLoadingBarsAdapter adapter = new VpTopLoadingBarsAdapter();
                    // itemCount is set before the adapter is attached, so the first layout already
                    // shows one bar per post.
                    adapter.itemCount = postRailDataDTO.size();
                    adapter.notifyDataSetChanged();
                    holder4.binding.recyclerView.setAdapter(adapter);
                    // Without this, a recycled holder would keep calling the bar adapter left over
                    // from its previous bind.
                    if (holder4.pageChangeCallback != null) {
                        holder4.binding.viewPager.unregisterOnPageChangeCallback(holder4.pageChangeCallback);
                    }
                    holder4.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            // The selected page index goes to the bar adapter, and all bars are
                            // redrawn.
                            adapter.orangeThreshold = position;
                            adapter.notifyDataSetChanged();
                        }
                    };
                    holder4.binding.viewPager.registerOnPageChangeCallback(holder4.pageChangeCallback);
                    // Timer runs its tasks on a background thread. The no-argument Handler is tied
                    // to the thread doing the bind, which is the main thread, so the page change
                    // runs where view updates are allowed.
                    Handler handler = new Handler();
                    // Gets this bind's post list, so its size check matches the pager's adapter.
                    Runnable autoSlidePostRail = new AutoScrollTask(viewHolder, postRailDataDTO);
                    // The first advance comes after 4000 ms, then one every 10000 ms. Each bind
                    // of a POST_RAIL row replaces the holder's previous Timer.
                    if (holder4.autoSlideTimer != null) {
                        // Cancelling stops two timers from moving the same pager.
                        holder4.autoSlideTimer.cancel();
                    }
                    holder4.autoSlideTimer = new Timer();
                    holder4.autoSlideTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(autoSlidePostRail);
                        }
                    }, 4000, 10000);
                } else {
                    // Every asset type not matched below still reaches this branch. It gets the
                    // feed item and the nested-scroll setting, and its inner list is cleared.
                    RailViewHolder holder5 = (RailViewHolder) viewHolder;
                    holder5.binding.setFeedItem(feedItem);
                    // Three asset types share one path: each parses ChapterDataDTO and builds a
                    // ChapterRailAdapter with the chapter listener and the current chapterKey.
                    if (feedItem.getAsset_type().equals("CHAPTER_RAIL") || feedItem.getAsset_type().equals("TRENDING_RAIL") || feedItem.getAsset_type().equals("POPULAR_RAIL")) {
                        layoutManager8 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager8);
                        Log.e("String", feedItem.getData().toString());
                        Type chapterType = new TypeToken<List<ChapterDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new ChapterRailAdapter(this.activity, this.chapterListener, (List) this.gson.fromJson(feedItem.getData().toString(), chapterType), this.chapterKey));
                    } else if (feedItem.getAsset_type().equals("CHAPTERS_RAIL")) {
                        layoutManager7 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager7);
                        Log.e("String", feedItem.getData().toString());
                        Type chapterType2 = new TypeToken<List<ChapterDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new ChapterRailAdapter(this.activity, this.chapterListener, (List) this.gson.fromJson(feedItem.getData().toString(), chapterType2), this.chapterKey));
                    } else if (feedItem.getAsset_type().equals("TOPIC_RAIL")) {
                        layoutManager6 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager6);
                        Type topicType = new TypeToken<ArrayList<TopicDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new TopicRailAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), topicType)));
                    } else if (feedItem.getAsset_type().equals("SUBJECTS_RAIL")) {
                        // SUBJECTS_RAIL ignores the item's layout fields and always uses a
                        // vertical grid of grid_columns spans.
                        layoutManager5 = new GridLayoutManager(this.activity, this.activity.getResources().getInteger(R.integer.grid_columns), 1, false);
                        holder5.binding.recyclerView.setLayoutManager(layoutManager5);
                        Type subjectType = new TypeToken<ArrayList<SubjectDataDTO>>() {
                        }.getType();
                        List subjects = (List) this.gson.fromJson(feedItem.getData().toString(), subjectType);
                        // The parsed subjects are also stored on SelriRoApplication, and each bind
                        // of this row replaces what was stored.
                        SelriRoApplication.Companion.setSubjects(subjects);
                        holder5.binding.recyclerView.setAdapter(new SubjectsAdapter(this.activity, subjects));
                    } else if (feedItem.getAsset_type().equals("QUIZZES_RAIL")) {
                        layoutManager4 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager4);
                        Type quizzersType = new TypeToken<ArrayList<QuizzersDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new QuizzersAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), quizzersType)));
                    } else if (feedItem.getAsset_type().equals("ARTICLE_RAIL")) {
                        layoutManager3 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager3);
                        Type articlesType = new TypeToken<ArrayList<ArticleDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new ArticleAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), articlesType)));
                    } else if (feedItem.getAsset_type().equals("TESTIMONIAL_RAIL")) {
                        layoutManager2 = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager2);
                        Type testimonialType = new TypeToken<ArrayList<TestimonialDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new TestimonialsAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), testimonialType)));
                    } else if (feedItem.getAsset_type().equals("LIVE_CLASSES")) {
                        RecyclerView.LayoutManager layoutManager = createLayoutManager(this.activity, feedItem.getLayout(), feedItem.getItem_layout());
                        holder5.binding.recyclerView.setLayoutManager(layoutManager);
                        Type liveClassesType = new TypeToken<ArrayList<LiveClassesDataDTO>>() {
                        }.getType();
                        holder5.binding.recyclerView.setAdapter(new LiveClassesAdapter(this.activity, (List) this.gson.fromJson(feedItem.getData().toString(), liveClassesType)));
                    } else {
                        // Clearing keeps a recycled row from showing the rail it displayed before.
                        holder5.binding.recyclerView.setAdapter(null);
                    }
                    // Stops the inner rail from joining in nested scrolling with the feed around
                    // it.
                    holder5.binding.recyclerView.setNestedScrollingEnabled(false);
                }
            }
        } else {
            // This cast holds because getItemViewType returns 0 when asset_type is null.
            RailViewHolder holder0 = (RailViewHolder) viewHolder;
            holder0.binding.setFeedItem(feedItem);
            holder0.binding.recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        List<FeedItem> list = this.feedItems;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}

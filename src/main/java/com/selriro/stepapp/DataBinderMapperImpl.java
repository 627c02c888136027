/*
 * Resolves layout resources and view tags to binding objects for the data-binding runtime. A
 * layout resource id is first turned into a small local number through layoutIds. getDataBinder
 * then switches on that number, checks that the root view's tag equals the one tag string expected
 * for that layout, and constructs the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout resource id, and convertBrIdToString turns a numeric variable id into
 * its name; both read nested tables that are filled on first use. The constants, layoutIds, the
 * switch cases and the tag map each hold 53 layouts, and a layout must appear in all four for both
 * directions of lookup to work.
 */
package com.selriro.stepapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RootLayoutBindingImpl;
import app.ui.binding.ConceptFragmentBindingImpl;
import app.ui.binding.ButtonTextBindingImpl;
import app.ui.binding.SearchResultItemBinding;
import app.ui.binding.ConceptContainerBinding;
import app.ui.binding.UserRankBinding;
import app.ui.binding.QuestionCardBinding;
import app.ui.binding.RedirectLoadingBinding;
import app.ui.binding.ChaptersSearchBinding;
import app.ui.binding.AutoSlideBinding;
import app.ui.binding.SearchItemBinding;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.LivePlayerBinding;
import app.ui.binding.ChapterItemBinding;
import app.ui.binding.HeaderChaptersBinding;
import app.ui.binding.TopicRailBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.ButtonBinding;
import app.ui.binding.SolutionSheetBinding;
import app.ui.binding.PaymentsScreenBinding;
import app.ui.binding.FeedRailContentBinding;
import app.ui.binding.SpotlightBinding;
import app.ui.binding.ChapterBinding;
import app.ui.binding.SubjectBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.TopicRailBinding2;
import app.ui.binding.LiveClassItemBinding;
import app.ui.binding.SubjectCardBinding;
import app.ui.binding.TopicItemBinding2;
import app.ui.binding.TestimonialCardBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.VideoBinding;
import app.ui.binding.AvatarBinding;
import app.ui.binding.TipCardBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TopicItemBinding3;
import app.ui.binding.TopicReviewBinding;
import app.ui.binding.QuizzerCardBinding;
import app.ui.binding.TopicViewBinding;
import app.ui.binding.PostRailBinding;
import app.ui.binding.TopicItemBindingImpl;
import app.ui.binding.PlanItemBindingImpl;
import app.ui.binding.LiveClassItemBindingImpl;
import app.ui.binding.TreasureItemBindingImpl;
import app.ui.binding.TopicItemBinding;
import app.ui.binding.LeaderboardBinding;
import app.ui.binding.BookmarkFragmentBinding;
import app.ui.binding.QuizDialogBinding;
import app.ui.binding.CounterTextBinding;
import app.ui.binding.BookmarksBinding;
import app.ui.binding.FeedRailBinding;
import app.ui.binding.FragmentConceptsBindingImpl;
import app.ui.binding.ChaptersBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. A layout is handled only when it
 * has a LAYOUT_ constant, an entry in layoutIds and a case in getDataBinder. Without the table entry or
 * without the case, getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 53. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * that is not above 0 as a layout it does not handle. A layout given the number 0 would
   * therefore never reach its case.
   */
  private static final int LAYOUT_ACTIVITYEDU = 1;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 2;

  private static final int LAYOUT_ACTIVITYLINKHANDLER = 3;

  private static final int LAYOUT_ARTRAILITEM = 4;

  private static final int LAYOUT_BOARDITEM = 5;

  private static final int LAYOUT_BOTTOMSHEETMISTAKE = 6;

  private static final int LAYOUT_CHAPTERLAYOUT = 7;

  private static final int LAYOUT_DIALOGSEARCHLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 9;

  private static final int LAYOUT_FRAGMENTBOOKMARKSCHAPTER = 10;

  private static final int LAYOUT_FRAGMENTBOOKMARKSSUBJECT = 11;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 12;

  /**
   * LAYOUT_FRAGMENTCONCEPTONE, LAYOUT_FRAGMENTCONCEPTTWO and LAYOUT_FRAGMENTCONCEPTS are three
   * distinct numbers with three distinct binding classes in the switch. A new layout must take a
   * number not used here, because two case labels with the same constant value do not compile.
   */
  private static final int LAYOUT_FRAGMENTCONCEPTONE = 13;

  private static final int LAYOUT_FRAGMENTCONCEPTTWO = 14;

  private static final int LAYOUT_FRAGMENTCONCEPTS = 15;

  private static final int LAYOUT_FRAGMENTLEARN = 16;

  private static final int LAYOUT_FRAGMENTLIVECLASSES = 17;

  private static final int LAYOUT_FRAGMENTLIVECLASSESLIST = 18;

  private static final int LAYOUT_FRAGMENTMORE = 19;

  private static final int LAYOUT_FRAGMENTPROFILEACTIVITIES = 20;

  private static final int LAYOUT_FRAGMENTPROFILEWEEKCOVEREDMAIN = 21;

  private static final int LAYOUT_FRAGMENTQUIZ = 22;

  private static final int LAYOUT_FRAGMENTTESTIMONIAL = 23;

  private static final int LAYOUT_FRAGMENTTOPICREVIEW = 24;

  private static final int LAYOUT_FRAGMENTTOPICS = 25;

  private static final int LAYOUT_ITEMPREMIUMPACKAGES = 26;

  /**
   * Numbers only need to be unique and above 0; their order does not affect lookups, since
   * layoutIds is keyed by resource id and the switch matches by value.
   */
  private static final int LAYOUT_LANGITEM = 27;

  private static final int LAYOUT_LAYOUTITEMLEADERBOARD = 28;

  private static final int LAYOUT_LAYOUTITEMPOSTRAIL = 29;

  private static final int LAYOUT_LAYOUTMEDIUMCHAPTERRAILITEM = 30;

  private static final int LAYOUT_LAYOUTMEDIUMTOPICRAILITEM = 31;

  private static final int LAYOUT_LAYOUTPAGER = 32;

  private static final int LAYOUT_LAYOUTRAIL = 33;

  private static final int LAYOUT_LIVECLASSESITEM = 34;

  private static final int LAYOUT_MISTAKESITEMLAYOUT = 35;

  private static final int LAYOUT_PICITEM = 36;

  private static final int LAYOUT_QUIZPOSTITEM = 37;

  private static final int LAYOUT_RAILPOSTITEM = 38;

  private static final int LAYOUT_RECYCLERITEMLIVECLASSES = 39;

  private static final int LAYOUT_RECYCLERITEMSEARCHSECTION = 40;

  private static final int LAYOUT_REVIEWRECYCLERITEMLAYOUT = 41;

  private static final int LAYOUT_SEARCHITEMCONTENT = 42;

  private static final int LAYOUT_SEARCHITEMTITLE = 43;

  private static final int LAYOUT_SEARCHLAYOUTITEM = 44;

  private static final int LAYOUT_SPOTLIGHTITEM = 45;

  private static final int LAYOUT_SUBJECTITEMROUNDLAYOUT = 46;

  private static final int LAYOUT_SUBJECTTOPICLAYOUT = 47;

  private static final int LAYOUT_TESTIMONIALITEM = 48;

  private static final int LAYOUT_TIPSITEM = 49;

  private static final int LAYOUT_TOPICITEMLEFT = 50;

  private static final int LAYOUT_TOPICITEMRIGHT = 51;

  private static final int LAYOUT_TREASSUREITEMLEFT = 52;

  /**
   * 53 is the highest number and equals the count of entries put into layoutIds and into the tag
   * map, which is also the initial capacity given to both.
   */
  private static final int LAYOUT_TREASSUREITEMRIGHT = 53;

  // Maps layout resource ids to the local layout numbers used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(53);

  static {
    // Each put keys by the resource id from the app's R class, so no numeric resource id is
    // written in this file. If two puts used the same resource id, the later one would replace the
    // earlier one and only one layout would stay reachable.
    layoutIds.put(com.SelriRo.SelriRo.R.layout.activity_edu, LAYOUT_ACTIVITYEDU);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.activity_link_handler, LAYOUT_ACTIVITYLINKHANDLER);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.art_rail_item, LAYOUT_ARTRAILITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.board_item, LAYOUT_BOARDITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.bottom_sheet_mistake, LAYOUT_BOTTOMSHEETMISTAKE);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.chapter_layout, LAYOUT_CHAPTERLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.dialog_search_layout, LAYOUT_DIALOGSEARCHLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_bookmarks_chapter, LAYOUT_FRAGMENTBOOKMARKSCHAPTER);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_bookmarks_subject, LAYOUT_FRAGMENTBOOKMARKSSUBJECT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_concept_one, LAYOUT_FRAGMENTCONCEPTONE);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_concept_two, LAYOUT_FRAGMENTCONCEPTTWO);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_concepts, LAYOUT_FRAGMENTCONCEPTS);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_live_classes, LAYOUT_FRAGMENTLIVECLASSES);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_live_classes_list, LAYOUT_FRAGMENTLIVECLASSESLIST);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_profile_activities, LAYOUT_FRAGMENTPROFILEACTIVITIES);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_profile_week_covered_main, LAYOUT_FRAGMENTPROFILEWEEKCOVEREDMAIN);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_testimonial, LAYOUT_FRAGMENTTESTIMONIAL);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_topic_review, LAYOUT_FRAGMENTTOPICREVIEW);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.item_premium_packages, LAYOUT_ITEMPREMIUMPACKAGES);
    // Worked case: R.layout.lang_item is stored with the value 27, so getDataBinder called with
    // that id reads 27, lands in the LAYOUT_LANGITEM case and, given the tag layout/lang_item_0,
    // returns a ButtonTextBindingImpl.
    layoutIds.put(com.SelriRo.SelriRo.R.layout.lang_item, LAYOUT_LANGITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_item_leaderboard, LAYOUT_LAYOUTITEMLEADERBOARD);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_item_post_rail, LAYOUT_LAYOUTITEMPOSTRAIL);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_medium_chapter_rail_item, LAYOUT_LAYOUTMEDIUMCHAPTERRAILITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_medium_topic_rail_item, LAYOUT_LAYOUTMEDIUMTOPICRAILITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_pager, LAYOUT_LAYOUTPAGER);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.layout_rail, LAYOUT_LAYOUTRAIL);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.live_classes_item, LAYOUT_LIVECLASSESITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.mistakes_item_layout, LAYOUT_MISTAKESITEMLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.pic_item, LAYOUT_PICITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.quiz_post_item, LAYOUT_QUIZPOSTITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.rail_post_item, LAYOUT_RAILPOSTITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.recycler_item_live_classes, LAYOUT_RECYCLERITEMLIVECLASSES);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.recycler_item_search_section, LAYOUT_RECYCLERITEMSEARCHSECTION);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.review_recycler_item_layout, LAYOUT_REVIEWRECYCLERITEMLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.search_item_content, LAYOUT_SEARCHITEMCONTENT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.search_item_title, LAYOUT_SEARCHITEMTITLE);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.search_layout_item, LAYOUT_SEARCHLAYOUTITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.spotlight_item, LAYOUT_SPOTLIGHTITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.subject_item_round_layout, LAYOUT_SUBJECTITEMROUNDLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.subject_topic_layout, LAYOUT_SUBJECTTOPICLAYOUT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.testimonial_item, LAYOUT_TESTIMONIALITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.tips_item, LAYOUT_TIPSITEM);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.topic_item_left, LAYOUT_TOPICITEMLEFT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.topic_item_right, LAYOUT_TOPICITEMRIGHT);
    layoutIds.put(com.SelriRo.SelriRo.R.layout.treassure_item_left, LAYOUT_TREASSUREITEMLEFT);
    // The order of these puts does not matter for lookups, because SparseIntArray keeps its keys
    // sorted and searches them by value.
    layoutIds.put(com.SelriRo.SelriRo.R.layout.treassure_item_right, LAYOUT_TREASSUREITEMRIGHT);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to its local number; if
   * that number is 0 the method returns null without looking at the view. Otherwise the view must
   * carry a tag, and that tag must equal the one string accepted by the chosen case. A matching
   * tag constructs the binding from the given component and view. A null tag throws
   * RuntimeException, and any other tag throws IllegalArgumentException naming the layout and the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_quiz gives 22 and selects LAYOUT_FRAGMENTQUIZ, while a
    // resource id that was never put into layoutIds gives the default 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is on greater than 0 because 0 is the miss value. The tag is read only for layouts
    // this mapper lists, so views of other layouts are not required to have a tag here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the comparison in whichever case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // This gives a separate error for a missing tag. Without it a null tag would reach a case,
        // fail the equals test and throw IllegalArgumentException with "Received: null" instead.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: call equals on the literal tag string, then either return a
      // new binding or throw. Calling equals on the literal keeps the test valid for a tag of any
      // type; a tag that is not a String, or a String with any other text, never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDU: {
          // Only the exact string layout/activity_edu_0 is accepted. getLayoutId maps this same
          // string back to R.layout.activity_edu, so both tables must spell it identically.
          if ("layout/activity_edu_0".equals(tag)) {
            return new RootLayoutBindingImpl(bindingComponent, view);
          }
          // Every case ends in a return or a throw, so control never falls through into the next
          // case. The message includes the received tag so the mismatch can be seen in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new LeaderboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKHANDLER: {
          if ("layout/activity_link_handler_0".equals(tag)) {
            return new RedirectLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTRAILITEM: {
          if ("layout/art_rail_item_0".equals(tag)) {
            return new ArticleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for art_rail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDITEM: {
          if ("layout/board_item_0".equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for board_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMISTAKE: {
          if ("layout/bottom_sheet_mistake_0".equals(tag)) {
            return new SolutionSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_mistake is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERLAYOUT: {
          if ("layout/chapter_layout_0".equals(tag)) {
            return new ChapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHLAYOUT: {
          if ("layout/dialog_search_layout_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_layout is invalid. Received: " + tag);
        }
        // fragment_bookmarks, fragment_bookmarks_chapter and fragment_bookmarks_subject are told
        // apart only by the layout id and their own tag strings, and each builds a different
        // binding class.
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new BookmarkFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKSCHAPTER: {
          if ("layout/fragment_bookmarks_chapter_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKSSUBJECT: {
          if ("layout/fragment_bookmarks_subject_0".equals(tag)) {
            return new BookmarksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new ChaptersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        // The tag checked here contains concept_one. A view tagged for fragment_concept_two but
        // passed with this layout id is refused with IllegalArgumentException rather than bound
        // with this case's class.
        case  LAYOUT_FRAGMENTCONCEPTONE: {
          if ("layout/fragment_concept_one_0".equals(tag)) {
            return new FragmentConceptsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concept_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCEPTTWO: {
          if ("layout/fragment_concept_two_0".equals(tag)) {
            return new ConceptFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concept_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCEPTS: {
          if ("layout/fragment_concepts_0".equals(tag)) {
            return new ConceptContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concepts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new ChaptersSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASSES: {
          if ("layout/fragment_live_classes_0".equals(tag)) {
            return new LivePlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASSESLIST: {
          if ("layout/fragment_live_classes_list_0".equals(tag)) {
            return new HeaderChaptersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new PaymentsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEACTIVITIES: {
          if ("layout/fragment_profile_activities_0".equals(tag)) {
            return new SubjectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEWEEKCOVEREDMAIN: {
          if ("layout/fragment_profile_week_covered_main_0".equals(tag)) {
            return new TopicRailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_week_covered_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new QuizDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTIMONIAL: {
          if ("layout/fragment_testimonial_0".equals(tag)) {
            return new VideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICREVIEW: {
          if ("layout/fragment_topic_review_0".equals(tag)) {
            return new TopicReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICS: {
          if ("layout/fragment_topics_0".equals(tag)) {
            return new TopicViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
        }
        // The declared return type is ViewDataBinding. A caller that needs the members of
        // PlanItemBindingImpl must cast the result, and that cast holds only when both the layout
        // id and the tag point to this case.
        case  LAYOUT_ITEMPREMIUMPACKAGES: {
          if ("layout/item_premium_packages_0".equals(tag)) {
            return new PlanItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_premium_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGITEM: {
          if ("layout/lang_item_0".equals(tag)) {
            return new ButtonTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lang_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLEADERBOARD: {
          if ("layout/layout_item_leaderboard_0".equals(tag)) {
            return new UserRankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPOSTRAIL: {
          if ("layout/layout_item_post_rail_0".equals(tag)) {
            return new AutoSlideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_post_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIUMCHAPTERRAILITEM: {
          if ("layout/layout_medium_chapter_rail_item_0".equals(tag)) {
            return new ChapterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_medium_chapter_rail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIUMTOPICRAILITEM: {
          if ("layout/layout_medium_topic_rail_item_0".equals(tag)) {
            return new TopicRailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_medium_topic_rail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGER: {
          if ("layout/layout_pager_0".equals(tag)) {
            return new FeedRailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAIL: {
          if ("layout/layout_rail_0".equals(tag)) {
            return new FeedRailContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECLASSESITEM: {
          if ("layout/live_classes_item_0".equals(tag)) {
            return new LiveClassItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_classes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MISTAKESITEMLAYOUT: {
          if ("layout/mistakes_item_layout_0".equals(tag)) {
            return new CounterTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mistakes_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICITEM: {
          if ("layout/pic_item_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZPOSTITEM: {
          if ("layout/quiz_post_item_0".equals(tag)) {
            return new QuizzerCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAILPOSTITEM: {
          if ("layout/rail_post_item_0".equals(tag)) {
            return new PostRailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rail_post_item is invalid. Received: " + tag);
        }
        // recycler_item_live_classes builds LiveClassItemBindingImpl, while live_classes_item,
        // number 34, builds LiveClassItemBinding. These are two separate cases with separate tags,
        // so the layout id decides which of the two similarly named classes is built.
        case  LAYOUT_RECYCLERITEMLIVECLASSES: {
          if ("layout/recycler_item_live_classes_0".equals(tag)) {
            return new LiveClassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_live_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSEARCHSECTION: {
          if ("layout/recycler_item_search_section_0".equals(tag)) {
            return new SearchResultItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_search_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWRECYCLERITEMLAYOUT: {
          if ("layout/review_recycler_item_layout_0".equals(tag)) {
            return new QuestionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_recycler_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMCONTENT: {
          if ("layout/search_item_content_0".equals(tag)) {
            return new SearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMTITLE: {
          if ("layout/search_item_title_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUTITEM: {
          if ("layout/search_layout_item_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTLIGHTITEM: {
          if ("layout/spotlight_item_0".equals(tag)) {
            return new SpotlightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTITEMROUNDLAYOUT: {
          if ("layout/subject_item_round_layout_0".equals(tag)) {
            return new SubjectCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subject_item_round_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTTOPICLAYOUT: {
          if ("layout/subject_topic_layout_0".equals(tag)) {
            return new TopicItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subject_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTIMONIALITEM: {
          if ("layout/testimonial_item_0".equals(tag)) {
            return new TestimonialCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for testimonial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSITEM: {
          if ("layout/tips_item_0".equals(tag)) {
            return new TipCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tips_item is invalid. Received: " + tag);
        }
        // topic_item_left and topic_item_right are separate layouts with separate tags, each bound
        // to its own class, so swapping their tags makes both cases throw.
        case  LAYOUT_TOPICITEMLEFT: {
          if ("layout/topic_item_left_0".equals(tag)) {
            return new TopicItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICITEMRIGHT: {
          if ("layout/topic_item_right_0".equals(tag)) {
            return new TopicItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_right is invalid. Received: " + tag);
        }
        // These two cases use the tag spelling treassure_item_left_0 and treassure_item_right_0.
        // The spelling must match the tag map and the R.layout names exactly, or the tag check
        // fails.
        case  LAYOUT_TREASSUREITEMLEFT: {
          if ("layout/treassure_item_left_0".equals(tag)) {
            return new TreasureItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treassure_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TREASSUREITEMRIGHT: {
          if ("layout/treassure_item_right_0".equals(tag)) {
            return new TopicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for treassure_item_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds. While layoutIds holds only the values 1
    // to 53, every known layout hits a case that returns or throws, so the switch never completes
    // normally.
    return null;
  }

  /**
   * Handles layouts passed as an array of root views. A null or empty array returns null. For a
   * layout listed in layoutIds, the first view must carry a tag or a RuntimeException is thrown.
   * In every path that does not throw, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The length check comes before view[0] is read, so an empty array cannot cause an index
    // error.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are not read.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the further mappers this one lists, as a fresh one-element list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the add below. A new list is built on every call, so changing one
    // result does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This class never calls the listed mapper's methods itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given a tag string such as layout/tips_item_0, it
   * returns R.layout.tips_item. A null tag, or a tag not in the map, yields 0, the same miss value
   * that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test returns before InnerLayoutIdLookup is touched, so a null tag never causes that
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block and fills the
    // map; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name paired with a variable id: 1 gives article and 19 gives item. An id with no
   * entry, such as 10 or a negative id, gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static block, so the name table is
    // built on the first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the id-to-name table in its own nested class means it is built only when
   * convertBrIdToString first reads it, under Java's rule that a class is initialized on its first
   * use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of puts below. Ids are keys, not indexes, so ids that are not
     * listed take no slot.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(17);

    static {
      // Id 0 is paired with _all; the other ids run from 1 to 19 and do not form a continuous
      // range.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "chapter");
      sKeys.put(4, "feedItem");
      sKeys.put(5, "response");
      sKeys.put(6, "liveClass");
      sKeys.put(7, "question");
      sKeys.put(8, "count");
      sKeys.put(9, "postRail");
      sKeys.put(11, "quizzer");
      sKeys.put(12, "rank");
      sKeys.put(13, "unit");
      sKeys.put(14, "frag");
      sKeys.put(15, "subject");
      sKeys.put(17, "tip");
      sKeys.put(19, "item");
    }
  }

  /**
   * Tag-to-resource-id map used only by getLayoutId, and filled on first use like InnerBrLookup.
   * Its keys must match the string literals tested in getDataBinder character for character, and
   * its values must be the resource ids put into layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 is only the starting capacity for the 53 entries; HashMap grows when needed, so adding
     * layouts does not require changing this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys are full tag strings, including the layout/ prefix and the _0 suffix. getLayoutId
      // does no trimming or case folding, so a tag that differs in any character returns 0.
      sKeys.put("layout/activity_edu_0", com.SelriRo.SelriRo.R.layout.activity_edu);
      sKeys.put("layout/activity_leaderboard_0", com.SelriRo.SelriRo.R.layout.activity_leaderboard);
      sKeys.put("layout/activity_link_handler_0", com.SelriRo.SelriRo.R.layout.activity_link_handler);
      sKeys.put("layout/art_rail_item_0", com.SelriRo.SelriRo.R.layout.art_rail_item);
      sKeys.put("layout/board_item_0", com.SelriRo.SelriRo.R.layout.board_item);
      sKeys.put("layout/bottom_sheet_mistake_0", com.SelriRo.SelriRo.R.layout.bottom_sheet_mistake);
      sKeys.put("layout/chapter_layout_0", com.SelriRo.SelriRo.R.layout.chapter_layout);
      sKeys.put("layout/dialog_search_layout_0", com.SelriRo.SelriRo.R.layout.dialog_search_layout);
      sKeys.put("layout/fragment_bookmarks_0", com.SelriRo.SelriRo.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_bookmarks_chapter_0", com.SelriRo.SelriRo.R.layout.fragment_bookmarks_chapter);
      sKeys.put("layout/fragment_bookmarks_subject_0", com.SelriRo.SelriRo.R.layout.fragment_bookmarks_subject);
      sKeys.put("layout/fragment_chapters_0", com.SelriRo.SelriRo.R.layout.fragment_chapters);
      sKeys.put("layout/fragment_concept_one_0", com.SelriRo.SelriRo.R.layout.fragment_concept_one);
      sKeys.put("layout/fragment_concept_two_0", com.SelriRo.SelriRo.R.layout.fragment_concept_two);
      sKeys.put("layout/fragment_concepts_0", com.SelriRo.SelriRo.R.layout.fragment_concepts);
      sKeys.put("layout/fragment_learn_0", com.SelriRo.SelriRo.R.layout.fragment_learn);
      sKeys.put("layout/fragment_live_classes_0", com.SelriRo.SelriRo.R.layout.fragment_live_classes);
      sKeys.put("layout/fragment_live_classes_list_0", com.SelriRo.SelriRo.R.layout.fragment_live_classes_list);
      sKeys.put("layout/fragment_more_0", com.SelriRo.SelriRo.R.layout.fragment_more);
      sKeys.put("layout/fragment_profile_activities_0", com.SelriRo.SelriRo.R.layout.fragment_profile_activities);
      sKeys.put("layout/fragment_profile_week_covered_main_0", com.SelriRo.SelriRo.R.layout.fragment_profile_week_covered_main);
      sKeys.put("layout/fragment_quiz_0", com.SelriRo.SelriRo.R.layout.fragment_quiz);
      sKeys.put("layout/fragment_testimonial_0", com.SelriRo.SelriRo.R.layout.fragment_testimonial);
      sKeys.put("layout/fragment_topic_review_0", com.SelriRo.SelriRo.R.layout.fragment_topic_review);
      sKeys.put("layout/fragment_topics_0", com.SelriRo.SelriRo.R.layout.fragment_topics);
      sKeys.put("layout/item_premium_packages_0", com.SelriRo.SelriRo.R.layout.item_premium_packages);
      sKeys.put("layout/lang_item_0", com.SelriRo.SelriRo.R.layout.lang_item);
      sKeys.put("layout/layout_item_leaderboard_0", com.SelriRo.SelriRo.R.layout.layout_item_leaderboard);
      sKeys.put("layout/layout_item_post_rail_0", com.SelriRo.SelriRo.R.layout.layout_item_post_rail);
      sKeys.put("layout/layout_medium_chapter_rail_item_0", com.SelriRo.SelriRo.R.layout.layout_medium_chapter_rail_item);
      sKeys.put("layout/layout_medium_topic_rail_item_0", com.SelriRo.SelriRo.R.layout.layout_medium_topic_rail_item);
      sKeys.put("layout/layout_pager_0", com.SelriRo.SelriRo.R.layout.layout_pager);
      sKeys.put("layout/layout_rail_0", com.SelriRo.SelriRo.R.layout.layout_rail);
      sKeys.put("layout/live_classes_item_0", com.SelriRo.SelriRo.R.layout.live_classes_item);
      sKeys.put("layout/mistakes_item_layout_0", com.SelriRo.SelriRo.R.layout.mistakes_item_layout);
      sKeys.put("layout/pic_item_0", com.SelriRo.SelriRo.R.layout.pic_item);
      sKeys.put("layout/quiz_post_item_0", com.SelriRo.SelriRo.R.layout.quiz_post_item);
      sKeys.put("layout/rail_post_item_0", com.SelriRo.SelriRo.R.layout.rail_post_item);
      sKeys.put("layout/recycler_item_live_classes_0", com.SelriRo.SelriRo.R.layout.recycler_item_live_classes);
      sKeys.put("layout/recycler_item_search_section_0", com.SelriRo.SelriRo.R.layout.recycler_item_search_section);
      sKeys.put("layout/review_recycler_item_layout_0", com.SelriRo.SelriRo.R.layout.review_recycler_item_layout);
      sKeys.put("layout/search_item_content_0", com.SelriRo.SelriRo.R.layout.search_item_content);
      sKeys.put("layout/search_item_title_0", com.SelriRo.SelriRo.R.layout.search_item_title);
      sKeys.put("layout/search_layout_item_0", com.SelriRo.SelriRo.R.layout.search_layout_item);
      sKeys.put("layout/spotlight_item_0", com.SelriRo.SelriRo.R.layout.spotlight_item);
      sKeys.put("layout/subject_item_round_layout_0", com.SelriRo.SelriRo.R.layout.subject_item_round_layout);
      sKeys.put("layout/subject_topic_layout_0", com.SelriRo.SelriRo.R.layout.subject_topic_layout);
      sKeys.put("layout/testimonial_item_0", com.SelriRo.SelriRo.R.layout.testimonial_item);
      sKeys.put("layout/tips_item_0", com.SelriRo.SelriRo.R.layout.tips_item);
      sKeys.put("layout/topic_item_left_0", com.SelriRo.SelriRo.R.layout.topic_item_left);
      sKeys.put("layout/topic_item_right_0", com.SelriRo.SelriRo.R.layout.topic_item_right);
      sKeys.put("layout/treassure_item_left_0", com.SelriRo.SelriRo.R.layout.treassure_item_left);
      // For a new layout, this map needs a line, along with a constant, a layoutIds entry and a
      // switch case. Without the line here, getLayoutId returns 0 for that layout's tag even
      // though getDataBinder would accept it.
      sKeys.put("layout/treassure_item_right_0", com.SelriRo.SelriRo.R.layout.treassure_item_right);
    }
  }
}

/*
 * Maps the app's layouts to their binding classes for the data binding runtime. Both getDataBinder
 * methods turn a resource layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * They then check that the root view carries the expected tag string and construct the matching
 * binding; unknown layouts yield null. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString turns a bindable property id into its name. Adding a layout means
 * updating the constant, both lookup tables and the right switch together, or one direction of the
 * mapping will miss it.
 */
package com.belvotia.teenstweens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belvotia.teenstweens.databinding.AchievementDetailBindingImpl;
import com.belvotia.teenstweens.databinding.AchievementViewBindingImpl;
import com.belvotia.teenstweens.databinding.AchievementsFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.ActionButtonBindingImpl;
import com.belvotia.teenstweens.databinding.ActivityPlayBindingImpl;
import com.belvotia.teenstweens.databinding.DialogViewBindingImpl;
import com.belvotia.teenstweens.databinding.ExeDragNDropBindingImpl;
import com.belvotia.teenstweens.databinding.ExeFillGapsBindingImpl;
import com.belvotia.teenstweens.databinding.ExeMatchImageBindingImpl;
import com.belvotia.teenstweens.databinding.ExeMultiOptionBindingImpl;
import com.belvotia.teenstweens.databinding.ExePairsBindingImpl;
import com.belvotia.teenstweens.databinding.ExeSpinTheWheelBindingImpl;
import com.belvotia.teenstweens.databinding.ExeTrueFalseBindingImpl;
import com.belvotia.teenstweens.databinding.ExeWhackAMoleBindingImpl;
import com.belvotia.teenstweens.databinding.ExeWordBubblesBindingImpl;
import com.belvotia.teenstweens.databinding.FragmentAudioPlayerBindingImpl;
import com.belvotia.teenstweens.databinding.FragmentQrRequestBindingImpl;
import com.belvotia.teenstweens.databinding.HomeActivityBindingImpl;
import com.belvotia.teenstweens.databinding.HomeFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.HomeTabsBindingImpl;
import com.belvotia.teenstweens.databinding.LessonHeaderBindingImpl;
import com.belvotia.teenstweens.databinding.LoginFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.PlayerLayoutBindingImpl;
import com.belvotia.teenstweens.databinding.RankingsFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.RankingsListFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.RatingbarBindingImpl;
import com.belvotia.teenstweens.databinding.RecyclerviewBindingImpl;
import com.belvotia.teenstweens.databinding.RowAchievementBindingImpl;
import com.belvotia.teenstweens.databinding.RowChoiceBindingImpl;
import com.belvotia.teenstweens.databinding.RowExercicesBindingImpl;
import com.belvotia.teenstweens.databinding.RowMenuItemBindingImpl;
import com.belvotia.teenstweens.databinding.RowRankingBindingImpl;
import com.belvotia.teenstweens.databinding.ScoreExeFragmentBindingImpl;
import com.belvotia.teenstweens.databinding.StoryCoverActivityBindingImpl;
import com.belvotia.teenstweens.databinding.StoryCoverImageBindingImpl;
import com.belvotia.teenstweens.databinding.StoryHeaderBindingImpl;
import com.belvotia.teenstweens.databinding.ToastViewBindingImpl;
import com.belvotia.teenstweens.databinding.ToolbarAudioWidgetBindingImpl;
import com.belvotia.teenstweens.databinding.UnlockTermContentBindingImpl;
import com.belvotia.teenstweens.databinding.ViewCharBindingImpl;
import com.belvotia.teenstweens.databinding.ViewWhackaAMoleBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only need to be distinct and above zero. Zero is what SparseIntArray.get returns for
   * a missing key, and both getDataBinder methods treat it as an unknown layout. The values run
   * from 1 to 42, and no constant uses 37.
   */
  private static final int LAYOUT_ACHIEVEMENTDETAIL = 1;

  private static final int LAYOUT_ACHIEVEMENTVIEW = 2;

  private static final int LAYOUT_ACHIEVEMENTSFRAGMENT = 3;

  private static final int LAYOUT_ACTIONBUTTON = 4;

  private static final int LAYOUT_ACTIVITYPLAY = 5;

  private static final int LAYOUT_DIALOGVIEW = 6;

  private static final int LAYOUT_EXEDRAGNDROP = 7;

  private static final int LAYOUT_EXEFILLGAPS = 8;

  private static final int LAYOUT_EXEMATCHIMAGE = 9;

  private static final int LAYOUT_EXEMULTIOPTION = 10;

  private static final int LAYOUT_EXEPAIRS = 11;

  private static final int LAYOUT_EXESPINTHEWHEEL = 12;

  private static final int LAYOUT_EXETRUEFALSE = 13;

  private static final int LAYOUT_EXEWHACKAMOLE = 14;

  private static final int LAYOUT_EXEWORDBUBBLES = 15;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 16;

  private static final int LAYOUT_FRAGMENTQRREQUEST = 17;

  private static final int LAYOUT_HOMEACTIVITY = 18;

  private static final int LAYOUT_HOMEFRAGMENT = 19;

  private static final int LAYOUT_HOMETABS = 20;

  private static final int LAYOUT_LESSONHEADER = 21;

  private static final int LAYOUT_LOGINFRAGMENT = 22;

  private static final int LAYOUT_PLAYERLAYOUT = 23;

  private static final int LAYOUT_RANKINGSFRAGMENT = 24;

  private static final int LAYOUT_RANKINGSLISTFRAGMENT = 25;

  private static final int LAYOUT_RATINGBAR = 26;

  private static final int LAYOUT_RECYCLERVIEW = 27;

  private static final int LAYOUT_ROWACHIEVEMENT = 28;

  private static final int LAYOUT_ROWCHOICE = 29;

  /**
   * row_exercices is handled only by the View[] overload, whose binding takes the whole array of
   * root views; the single-view switch has no case for it.
   */
  private static final int LAYOUT_ROWEXERCICES = 30;

  private static final int LAYOUT_ROWMENUITEM = 31;

  private static final int LAYOUT_ROWRANKING = 32;

  private static final int LAYOUT_SCOREEXEFRAGMENT = 33;

  private static final int LAYOUT_STORYCOVERACTIVITY = 34;

  private static final int LAYOUT_STORYCOVERIMAGE = 35;

  private static final int LAYOUT_STORYHEADER = 36;

  private static final int LAYOUT_TOASTVIEW = 38;

  private static final int LAYOUT_TOOLBARAUDIOWIDGET = 39;

  private static final int LAYOUT_UNLOCKTERMCONTENT = 40;

  private static final int LAYOUT_VIEWCHAR = 41;

  private static final int LAYOUT_VIEWWHACKAAMOLE = 42;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it is sized for the 41
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each layout appears once. A layout missing here makes both getDataBinder methods return null
    // for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.achievement_detail, LAYOUT_ACHIEVEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.achievement_view, LAYOUT_ACHIEVEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.achievements_fragment, LAYOUT_ACHIEVEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.action_button, LAYOUT_ACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.dialog_view, LAYOUT_DIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_drag_n_drop, LAYOUT_EXEDRAGNDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_fill_gaps, LAYOUT_EXEFILLGAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_match_image, LAYOUT_EXEMATCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_multi_option, LAYOUT_EXEMULTIOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_pairs, LAYOUT_EXEPAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_spin_the_wheel, LAYOUT_EXESPINTHEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_true_false, LAYOUT_EXETRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_whack_a_mole, LAYOUT_EXEWHACKAMOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.exe_word_bubbles, LAYOUT_EXEWORDBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.fragment_qr_request, LAYOUT_FRAGMENTQRREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.home_tabs, LAYOUT_HOMETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.lesson_header, LAYOUT_LESSONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.player_layout, LAYOUT_PLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.rankings_fragment, LAYOUT_RANKINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.rankings_list_fragment, LAYOUT_RANKINGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.ratingbar, LAYOUT_RATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.row_achievement, LAYOUT_ROWACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.row_choice, LAYOUT_ROWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.row_exercices, LAYOUT_ROWEXERCICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.row_menu_item, LAYOUT_ROWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.row_ranking, LAYOUT_ROWRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.score_exe_fragment, LAYOUT_SCOREEXEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.story_cover_activity, LAYOUT_STORYCOVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.story_cover_image, LAYOUT_STORYCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.story_header, LAYOUT_STORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.toast_view, LAYOUT_TOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.toolbar_audio_widget, LAYOUT_TOOLBARAUDIOWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.unlock_term_content, LAYOUT_UNLOCKTERMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.view_char, LAYOUT_VIEWCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvotia.teenstweens.R.layout.view_whacka_a_mole, LAYOUT_VIEWWHACKAAMOLE);
  }

  /**
   * Resolves a binding for a layout inflated as a single root view. For example,
   * R.layout.home_tabs maps to 20, the view's tag must equal layout/home_tabs_0, and a
   * HomeTabsBindingImpl is returned. Layouts outside the table, and row_exercices, end at the null
   * return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, so such ids skip straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so views of other
      // layouts never need one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with an exception here instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // is not a String, or is a different string, reaches the IllegalArgumentException, which
      // reports what was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEMENTDETAIL: {
          if ("layout/achievement_detail_0".equals(tag)) {
            // The component is only passed through to the binding; this mapper never reads it.
            return new AchievementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTVIEW: {
          if ("layout/achievement_view_0".equals(tag)) {
            return new AchievementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTSFRAGMENT: {
          if ("layout/achievements_fragment_0".equals(tag)) {
            return new AchievementsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievements_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBUTTON: {
          if ("layout/action_button_0".equals(tag)) {
            return new ActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEW: {
          if ("layout/dialog_view_0".equals(tag)) {
            return new DialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEDRAGNDROP: {
          if ("layout/exe_drag_n_drop_0".equals(tag)) {
            return new ExeDragNDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_drag_n_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEFILLGAPS: {
          if ("layout/exe_fill_gaps_0".equals(tag)) {
            return new ExeFillGapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_fill_gaps is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEMATCHIMAGE: {
          if ("layout/exe_match_image_0".equals(tag)) {
            return new ExeMatchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_match_image is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEMULTIOPTION: {
          if ("layout/exe_multi_option_0".equals(tag)) {
            return new ExeMultiOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_multi_option is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEPAIRS: {
          if ("layout/exe_pairs_0".equals(tag)) {
            return new ExePairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_pairs is invalid. Received: " + tag);
        }
        case  LAYOUT_EXESPINTHEWHEEL: {
          if ("layout/exe_spin_the_wheel_0".equals(tag)) {
            return new ExeSpinTheWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_spin_the_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_EXETRUEFALSE: {
          if ("layout/exe_true_false_0".equals(tag)) {
            return new ExeTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEWHACKAMOLE: {
          if ("layout/exe_whack_a_mole_0".equals(tag)) {
            return new ExeWhackAMoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_whack_a_mole is invalid. Received: " + tag);
        }
        case  LAYOUT_EXEWORDBUBBLES: {
          if ("layout/exe_word_bubbles_0".equals(tag)) {
            return new ExeWordBubblesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exe_word_bubbles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYER: {
          if ("layout/fragment_audio_player_0".equals(tag)) {
            return new FragmentAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRREQUEST: {
          if ("layout/fragment_qr_request_0".equals(tag)) {
            return new FragmentQrRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_request is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABS: {
          if ("layout/home_tabs_0".equals(tag)) {
            return new HomeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_LESSONHEADER: {
          if ("layout/lesson_header_0".equals(tag)) {
            return new LessonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLAYOUT: {
          if ("layout/player_layout_0".equals(tag)) {
            return new PlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGSFRAGMENT: {
          if ("layout/rankings_fragment_0".equals(tag)) {
            return new RankingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rankings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGSLISTFRAGMENT: {
          if ("layout/rankings_list_fragment_0".equals(tag)) {
            return new RankingsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rankings_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGBAR: {
          if ("layout/ratingbar_0".equals(tag)) {
            return new RatingbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratingbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recyclerview_0".equals(tag)) {
            return new RecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACHIEVEMENT: {
          if ("layout/row_achievement_0".equals(tag)) {
            return new RowAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHOICE: {
          if ("layout/row_choice_0".equals(tag)) {
            return new RowChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_choice is invalid. Received: " + tag);
        }
        // Local id 30, row_exercices, falls between row_choice and this case in numbering but has
        // no case here, so a single-view request for it ends at the final return null.
        case  LAYOUT_ROWMENUITEM: {
          if ("layout/row_menu_item_0".equals(tag)) {
            return new RowMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRANKING: {
          if ("layout/row_ranking_0".equals(tag)) {
            return new RowRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREEXEFRAGMENT: {
          if ("layout/score_exe_fragment_0".equals(tag)) {
            return new ScoreExeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_exe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYCOVERACTIVITY: {
          if ("layout/story_cover_activity_0".equals(tag)) {
            return new StoryCoverActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_cover_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYCOVERIMAGE: {
          if ("layout/story_cover_image_0".equals(tag)) {
            return new StoryCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYHEADER: {
          if ("layout/story_header_0".equals(tag)) {
            return new StoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTVIEW: {
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARAUDIOWIDGET: {
          if ("layout/toolbar_audio_widget_0".equals(tag)) {
            return new ToolbarAudioWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_audio_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKTERMCONTENT: {
          if ("layout/unlock_term_content_0".equals(tag)) {
            return new UnlockTermContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_term_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHAR: {
          if ("layout/view_char_0".equals(tag)) {
            return new ViewCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_char is invalid. Received: " + tag);
        }
        // exe_whack_a_mole and view_whacka_a_mole are separate layouts with their own constants,
        // 14 and 42, and their own binding classes. The switch has no default, so an id in the
        // table without a case falls out to return null.
        case  LAYOUT_VIEWWHACKAAMOLE: {
          if ("layout/view_whacka_a_mole_0".equals(tag)) {
            return new ViewWhackaAMoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_whacka_a_mole is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table and for table entries handled only by the View[]
    // overload.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only row_exercices is handled;
   * any other known layout, and a null or empty array, yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag identifies the layout; the other views are passed to the
      // binding without checks.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.row_exercices maps to 30, and views[0] must carry
        // layout/row_exercices_0, giving a RowExercicesBindingImpl over the whole array.
        case  LAYOUT_ROWEXERCICES: {
          if ("layout/row_exercices_0".equals(tag)) {
            return new RowExercicesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for row_exercices is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for every single-view layout, which this overload never builds.
    return null;
  }

  /**
   * Reverse of the tag check above: maps a root tag to its R.layout id. getLayoutId of
   * layout/toast_view_0 returns R.layout.toast_view, while an unknown tag or a null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check, so an unknown tag yields 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. For example, 57 yields text, while ids outside 0
   * to 68 come back as null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this one depends on, as a new instance on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for bindable properties. As a nested class it is initialized on first use,
   * not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 69 ids, 0 through 68, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 is _all; the remaining ids follow the sorted order of the property names, so
      // actionBtnEnabled is 1 and weekTerm is 68.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionBtnEnabled");
      sKeys.put(2, "actionBtnText");
      sKeys.put(3, "actionButtonEnabled");
      sKeys.put(4, "avatarHandler");
      sKeys.put(5, "avatarPath");
      sKeys.put(6, "background");
      sKeys.put(7, "correct");
      sKeys.put(8, "countDown");
      sKeys.put(9, "countDownText");
      sKeys.put(10, "currentStatement");
      sKeys.put(11, "dividerVisibility");
      sKeys.put(12, "empty");
      sKeys.put(13, "enableAudioPlayerButtons");
      sKeys.put(14, "enabled");
      sKeys.put(15, "firstRating");
      sKeys.put(16, "groupSchool");
      sKeys.put(17, "handler");
      sKeys.put(18, "help");
      sKeys.put(19, "helpNumber");
      sKeys.put(20, "helpVisibility");
      sKeys.put(21, "image");
      sKeys.put(22, "imagePath");
      sKeys.put(23, "imageResource");
      sKeys.put(24, "imageUri");
      sKeys.put(25, "incorrect");
      sKeys.put(26, "inputQr");
      sKeys.put(27, "instruction");
      sKeys.put(28, "interactiveQuestionData");
      sKeys.put(29, "leftArrowVisibility");
      sKeys.put(30, "leftText");
      sKeys.put(31, "message");
      sKeys.put(32, "model");
      sKeys.put(33, "noResultsVisibility");
      sKeys.put(34, "overallProgress");
      sKeys.put(35, "password");
      sKeys.put(36, "passwordVisibility");
      sKeys.put(37, "playResource");
      sKeys.put(38, "playing");
      sKeys.put(39, "progress");
      sKeys.put(40, "progressDuration");
      sKeys.put(41, "progressVisibility");
      sKeys.put(42, "questionAudioCompleted");
      sKeys.put(43, "rate");
      sKeys.put(44, "rightArrowVisibility");
      sKeys.put(45, "rightText");
      sKeys.put(46, "secondRating");
      sKeys.put(47, "selected");
      sKeys.put(48, "selectedTerm");
      sKeys.put(49, "startHiding");
      sKeys.put(50, "startShowing");
      sKeys.put(51, "state");
      sKeys.put(52, "stateFirst");
      sKeys.put(53, "stateRandom");
      sKeys.put(54, "stateSecond");
      sKeys.put(55, "stateThird");
      sKeys.put(56, "style");
      sKeys.put(57, "text");
      sKeys.put(58, "text1");
      sKeys.put(59, "text1Hint");
      sKeys.put(60, "text1ImeOptions");
      sKeys.put(61, "thirdRating");
      sKeys.put(62, "time");
      sKeys.put(63, "title");
      sKeys.put(64, "trueFalse");
      sKeys.put(65, "userName");
      sKeys.put(66, "userNickname");
      sKeys.put(67, "validatorEnabled");
      sKeys.put(68, "weekTerm");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It lists the same 41 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, including row_exercices, keyed by the root tag strings that the
   * getDataBinder switches compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 41 rounds up to 64 buckets with a resize threshold of 48, so
     * the 41 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must match the literal in the matching getDataBinder case exactly, or getLayoutId
      // and the binder lookup disagree about the same view.
      sKeys.put("layout/achievement_detail_0", com.belvotia.teenstweens.R.layout.achievement_detail);
      sKeys.put("layout/achievement_view_0", com.belvotia.teenstweens.R.layout.achievement_view);
      sKeys.put("layout/achievements_fragment_0", com.belvotia.teenstweens.R.layout.achievements_fragment);
      sKeys.put("layout/action_button_0", com.belvotia.teenstweens.R.layout.action_button);
      sKeys.put("layout/activity_play_0", com.belvotia.teenstweens.R.layout.activity_play);
      sKeys.put("layout/dialog_view_0", com.belvotia.teenstweens.R.layout.dialog_view);
      sKeys.put("layout/exe_drag_n_drop_0", com.belvotia.teenstweens.R.layout.exe_drag_n_drop);
      sKeys.put("layout/exe_fill_gaps_0", com.belvotia.teenstweens.R.layout.exe_fill_gaps);
      sKeys.put("layout/exe_match_image_0", com.belvotia.teenstweens.R.layout.exe_match_image);
      sKeys.put("layout/exe_multi_option_0", com.belvotia.teenstweens.R.layout.exe_multi_option);
      sKeys.put("layout/exe_pairs_0", com.belvotia.teenstweens.R.layout.exe_pairs);
      sKeys.put("layout/exe_spin_the_wheel_0", com.belvotia.teenstweens.R.layout.exe_spin_the_wheel);
      sKeys.put("layout/exe_true_false_0", com.belvotia.teenstweens.R.layout.exe_true_false);
      sKeys.put("layout/exe_whack_a_mole_0", com.belvotia.teenstweens.R.layout.exe_whack_a_mole);
      sKeys.put("layout/exe_word_bubbles_0", com.belvotia.teenstweens.R.layout.exe_word_bubbles);
      sKeys.put("layout/fragment_audio_player_0", com.belvotia.teenstweens.R.layout.fragment_audio_player);
      sKeys.put("layout/fragment_qr_request_0", com.belvotia.teenstweens.R.layout.fragment_qr_request);
      sKeys.put("layout/home_activity_0", com.belvotia.teenstweens.R.layout.home_activity);
      sKeys.put("layout/home_fragment_0", com.belvotia.teenstweens.R.layout.home_fragment);
      sKeys.put("layout/home_tabs_0", com.belvotia.teenstweens.R.layout.home_tabs);
      sKeys.put("layout/lesson_header_0", com.belvotia.teenstweens.R.layout.lesson_header);
      sKeys.put("layout/login_fragment_0", com.belvotia.teenstweens.R.layout.login_fragment);
      sKeys.put("layout/player_layout_0", com.belvotia.teenstweens.R.layout.player_layout);
      sKeys.put("layout/rankings_fragment_0", com.belvotia.teenstweens.R.layout.rankings_fragment);
      sKeys.put("layout/rankings_list_fragment_0", com.belvotia.teenstweens.R.layout.rankings_list_fragment);
      sKeys.put("layout/ratingbar_0", com.belvotia.teenstweens.R.layout.ratingbar);
      sKeys.put("layout/recyclerview_0", com.belvotia.teenstweens.R.layout.recyclerview);
      sKeys.put("layout/row_achievement_0", com.belvotia.teenstweens.R.layout.row_achievement);
      sKeys.put("layout/row_choice_0", com.belvotia.teenstweens.R.layout.row_choice);
      sKeys.put("layout/row_exercices_0", com.belvotia.teenstweens.R.layout.row_exercices);
      sKeys.put("layout/row_menu_item_0", com.belvotia.teenstweens.R.layout.row_menu_item);
      sKeys.put("layout/row_ranking_0", com.belvotia.teenstweens.R.layout.row_ranking);
      sKeys.put("layout/score_exe_fragment_0", com.belvotia.teenstweens.R.layout.score_exe_fragment);
      sKeys.put("layout/story_cover_activity_0", com.belvotia.teenstweens.R.layout.story_cover_activity);
      sKeys.put("layout/story_cover_image_0", com.belvotia.teenstweens.R.layout.story_cover_image);
      sKeys.put("layout/story_header_0", com.belvotia.teenstweens.R.layout.story_header);
      sKeys.put("layout/toast_view_0", com.belvotia.teenstweens.R.layout.toast_view);
      sKeys.put("layout/toolbar_audio_widget_0", com.belvotia.teenstweens.R.layout.toolbar_audio_widget);
      sKeys.put("layout/unlock_term_content_0", com.belvotia.teenstweens.R.layout.unlock_term_content);
      sKeys.put("layout/view_char_0", com.belvotia.teenstweens.R.layout.view_char);
      sKeys.put("layout/view_whacka_a_mole_0", com.belvotia.teenstweens.R.layout.view_whacka_a_mole);
    }
  }
}

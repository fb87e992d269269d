/*
 * Declares typed references to the fourteen views of the activity_ranking layout. These are four
 * RadioButtons, a RadioGroup, a ShapeableImageView, four TextViews, two LinearLayouts, a
 * RecyclerView and a SmartRefreshLayout. With no bindable variables, it only saves view lookups.
 * Static factories inflate activity_ranking or bind a view already inflated from it. Each reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  public final RadioButton allRanking;

  public final LinearLayout courseLayout;

  public final RadioButton dayRanking;

  public final ShapeableImageView icon;

  public final LinearLayout meLayout;

  public final TextView mileage;

  public final RadioButton monthRanking;

  public final TextView nickName;

  public final TextView rank;

  public final RadioGroup rankingGroup;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView unit;

  public final RadioButton weekRanking;

  /**
   * The fourteen view arguments come in alphabetical field order, not layout order, so each
   * argument must be matched to its parameter name rather than to its position in the layout.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRanking, LinearLayout courseLayout, RadioButton dayRanking,
      ShapeableImageView icon, LinearLayout meLayout, TextView mileage, RadioButton monthRanking,
      TextView nickName, TextView rank, RadioGroup rankingGroup, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView unit, RadioButton weekRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRanking = allRanking;
    this.courseLayout = courseLayout;
    this.dayRanking = dayRanking;
    this.icon = icon;
    this.meLayout = meLayout;
    this.mileage = mileage;
    this.monthRanking = monthRanking;
    this.nickName = nickName;
    this.rank = rank;
    this.rankingGroup = rankingGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.unit = unit;
    this.weekRanking = weekRanking;
  }

  public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added under root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  public static ActivityRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return (ActivityRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(View view, Object component) {
    // The view must have been inflated from activity_ranking, since the layout id chooses the
    // binding created for it.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}

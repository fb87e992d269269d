/*
 * Wraps the activity_pdf layout, whose one referenced view is a PDFView, and offers static
 * factories that inflate the layout or bind an existing view from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_pdf, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  public final PDFView pdfView;

  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a null root, attachToRoot has nothing to attach to, so the returned root view has no
    // parent.
    return (ActivityPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the caller must place the returned root view itself.
    return (ActivityPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(View view, Object component) {
    // The view must come from activity_pdf, since the layout id decides which binding is built for
    // it.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}

/*
 * Spinner drawable made of twelve rounded spokes around the centre, stepped by a timer. The
 * constructor starts an RxJava interval that ticks every 100 ms on the main thread. While start()
 * has set isDraw, each tick advances mProgressDegree by 30 and invalidates, so draw() repaints the
 * pattern one spoke further round. stop() only freezes the angle, because ticks keep arriving
 * until stopDisposable() is called.
 */
package com.dt.smart.leqi.base.common.widget.refresh.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ProgressDrawable extends PaintDrawable implements Animatable {

  protected int mWidth = 0;
  protected int mHeight = 0;
  protected int mProgressDegree = 0;
  protected Path mPath;
  private boolean isDraw;
  private io.reactivex.disposables.Disposable mDisposable;

  private int index;

  public ProgressDrawable(int color) {
    super();
    mPath = new Path();
    setColor(color);
    startDisposable();
  }

  public ProgressDrawable() {
    this(0xffaaaaaa);
  }

  public void startDisposable() {
    // Dispose any earlier timer first, so repeated calls never leave two intervals advancing the
    // angle.
    stopDisposable();

    mDisposable = Flowable.interval(100,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .doOnNext(aLong -> {
              if(isDraw){
                // Steps match the 30-degree gap between spokes, so each frame shifts the bright
                // end exactly one spoke; for example, the third tick after start() gives 90.
                mProgressDegree = (++index)*30;
                invalidateSelf();
              }
            })
            .subscribe(new Consumer<Long>() {
              @Override
              public void accept(Long aLong) throws Exception {
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
              }
            });

  }

  public void stopDisposable() {
    if(mDisposable!=null&& !mDisposable.isDisposed()){
      mDisposable.dispose();
    }
    mDisposable = null;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int width = bounds.width();
    int height = bounds.height();

    // Spoke thickness scales with width: 220 px gives 10, with circles at x=210 and x=170 of
    // radius 10, so the spoke spans 160 to 220.
    float pathWidth = Math.max(1f, width / 22f);

    // The path is rebuilt only when the bounds size changes; otherwise the cached shape is reused.
    if (mWidth != width || mHeight != height) {
      mPath.reset();
      mPath.addCircle(width - pathWidth, height / 2f, pathWidth, Path.Direction.CW);
      mPath.addRect(
              width - pathWidth * 5,
              height / 2f - pathWidth,
              width - pathWidth,
              height / 2f + pathWidth,
              Path.Direction.CW);
      mPath.addCircle(width - pathWidth * 5, height / 2f, pathWidth, Path.Direction.CW);

      mWidth = width;
      mHeight = height;
    }
    canvas.save();

    canvas.rotate(mProgressDegree, width / 2f, height / 2f);

    for (int i = 0; i < 12; i++) {
      // Alpha rises by 17 per spoke from 85, and it overwrites any value set through setAlpha on
      // every frame.
      int alpha = 85 + 17 * i;
      mPaint.setAlpha(alpha);
      canvas.rotate(30, width / 2f, height / 2f);
      canvas.drawPath(mPath, mPaint);
    }
    canvas.restore();

  }

  @Override
  public void start() {
    isDraw = true;
    index = 0;
  }

  @Override
  public void stop() {
    isDraw = false;
  }

  @Override
  public boolean isRunning() {
    return isDraw;
  }
}

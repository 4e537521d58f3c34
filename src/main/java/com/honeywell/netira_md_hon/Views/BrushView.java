/*
 * A freehand drawing view. Touch events build a smoothed path for the current stroke. On finger
 * lift the stroke is pushed onto a list of finished strokes, and every stroke is redrawn on each
 * frame with one shared Paint. Undo and redo move strokes between that list and a second stack. A
 * size change wipes the finished strokes, and getBitmap snapshots whatever is on screen.
 */
package com.honeywell.netira_md_hon.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class BrushView extends View
{
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private Path mPath;
	private Paint mBrush;
	private ArrayList<Path> mPaths = new ArrayList<>();
	private ArrayList<Path> mUndoPaths = new ArrayList<>();
	/**
	 * Minimum movement in pixels on either axis before a move event extends the stroke, so tiny
	 * finger jitter adds no segments.
	 */
	private static final float TOUCH_TOLERANCE = 4;
	private float mX, mY;
	private float mBrushSize = 10;
	private int mBrushColor = 0xFF000000; // Black by default

	public BrushView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mPath = new Path();
		mCanvas = new Canvas();
		mBrush = new Paint(Paint.DITHER_FLAG);
		mBrush.setAntiAlias(true);
		mBrush.setStrokeWidth(mBrushSize);
		mBrush.setStyle(Paint.Style.STROKE);
		mBrush.setStrokeJoin(Paint.Join.ROUND);
		mBrush.setStrokeCap(Paint.Cap.ROUND);
		mBrush.setColor(mBrushColor);
	}

	@Override
	protected void onDraw (Canvas canvas)
	{
		// Finished strokes are drawn first and the in-progress one last. Because all strokes share
		// mBrush, a change to its colour or width would restyle every stroke.
		for (Path path : mPaths)
		{
			canvas.drawPath(path, mBrush);
		}

		canvas.drawPath(mPath, mBrush);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		clear();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// Starting a new stroke empties the redo stack, so strokes undone earlier can no
				// longer be redone once drawing resumes.
				mUndoPaths.clear();
				mPath.reset();
				mPath.moveTo(x, y);
				mX = x;
				mY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(x - mX);
				float dy = Math.abs(y - mY);
				if(dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE)
				{
					// The last accepted point becomes the control point and the midpoint becomes
					// the end. For example, last (0,0) and touch (10,0) give a curve ending at
					// (5,0), which rounds off corners.
					mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
					mX = x;
					mY = y;
				}
				break;
			case MotionEvent.ACTION_UP:
				// Quad segments stop at midpoints, so this straight segment carries the stroke to
				// the actual lift point.
				mPath.lineTo(x, y);
				mCanvas.drawPath(mPath, mBrush);
				mPaths.add(mPath);
				// A fresh Path is needed because the stored one is now in mPaths, and the next
				// ACTION_DOWN would otherwise reset it.
				mPath = new Path();
				break;
			default:
				// Other actions are not consumed and trigger no redraw.
				return false;
		}

		invalidate();
		return true;
	}

	public void undo()
	{
		if (mPaths.size() > 0)
		{
			// Pops the newest stroke onto the redo stack. With no strokes this does nothing.
			mUndoPaths.add(mPaths.remove(mPaths.size() - 1));
			invalidate();
		}
	}

	public void redo()
	{
		if (mUndoPaths.size() > 0)
		{
			mPaths.add(mUndoPaths.remove(mUndoPaths.size() - 1));
			invalidate();
		}
	}

	public void clear()
	{
		mPaths.clear();
		invalidate();
	}

	public Bitmap getBitmap()
	{
		// The drawing cache is copied into a new bitmap before the cache is disabled, so the
		// returned bitmap does not depend on the cache.
		this.setDrawingCacheEnabled(true);
		mBitmap = Bitmap.createBitmap(this.getDrawingCache());
		this.setDrawingCacheEnabled(false);
		return mBitmap;
	}
}

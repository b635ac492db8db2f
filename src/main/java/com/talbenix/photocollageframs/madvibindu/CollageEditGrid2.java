/*
 * Runs a collage editor screen: a grid layout chosen by index is inflated into a stub, each cell
 * receives a photo picked from the gallery, and toolbar buttons open sliders, an asset strip and a
 * colour picker that restyle the grid. Shared boolean mode flags decide how a tap in the asset
 * strip is applied and what the save button does, and resetFlag clears them. onCreate and every
 * grid change go through setLayoutBasedFromChooser, which sets the content view again and calls
 * initializeViews, so every view field is replaced each time. Saving hides the selector icons,
 * snapshots the square frame into a static bitmap, writes it as a PNG in a background task, then
 * opens the share screen. Static helpers give listener classes in another package access to
 * private state and methods.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CancelDialogClickListener;
import unnamed.CollageAdapter;
import unnamed.FrameThicknessSeekBarListener;
import unnamed.ImageAdapter;
import unnamed.ImageTouchListener;
import unnamed.ProceedClickListener;
import unnamed.SaveErrorRunnable;
import unnamed.YesClickListener;

public class CollageEditGrid2 extends Activity implements
	View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener{

    public View mView;
    /**
     * Static bitmap written by captureView on the UI thread and read later by
     * SaveAndShareTask.doInBackground. Because it is static, it keeps the last capture across
     * instances of this activity.
     */
    public static Bitmap snapshot;
    public RelativeLayout shapeSliderLayout;
    public SeekBar mSeekBarForShape, mSeekBarForThickness;
    public CollageAdapter mAdapter;
    /**
     * isShare chooses between the share chooser and the saved-and-continue path in onPostExecute.
     * isSticker and isText are set through the static setters and cleared in onPostExecute;
     * isSticker also selects the sticker asset list and is cleared by resetFlag.
     */
    public boolean isShare,isSticker, isText;

    public ImageView textOverlay;
    /**
     * Asset path arrays, each loaded on first use by loadBG_OR_STICKER_OR_Frame and kept for later
     * taps. onItemClick indexes them by list position, so they must match the adapter currently
     * shown.
     */
    public String[] strArrayAssetBG, strArrayAssetFrame, strArrayAssetSticker,
    strArrayAssetStickerLove;
    public CollageSquareFrame squareFrame;
    /**
     * Include containers for up to nine cells. A grid layout without one makes findViewById return
     * null, and every per-cell step in initializeViews and changeFrameThickness is guarded on
     * that.
     */
    public View includeView1, includeView2, includeView3, includeView4,
    includeView5, includeView6, includeView7,
    includeView8, includeView9;
    public boolean isFrameLoaded;

    public ImageView ivBG, ivFrame;

    public LinearLayout llBackground;
    public TextView tvGrid, tvShape, tvBG, tvFrame, tvColorPicker, removeStickerView, tvText;
    public TextView tvSticker;
    public ImageView ivSave, ivBack;
    /**
     * Tap targets over the cells; index i holds the icon for cell i+1. The array has ten slots but
     * initializeViews fills at most the first nine, so every loop over it skips null entries.
     */
    public ImageView[] ivSelectorImage = new ImageView[10];
    public CollageHorizontalListView listView;
    public String imgPath;
    public Uri cameraUri;
    /**
     * pSelected is the cell picked by the last selector tap; gallery, camera and request-99
     * results are added to it. pStickerView receives stickers from the asset strip.
     */
    public CollagePhotoSortView pSelected, pStickerView;
    public ViewStub stub;
    /**
     * Layout resource inflated into the stub; it starts as grid_one and is changed only by
     * setLayoutBasedFromChooser.
     */
    public int layout = R.layout.grid_one;
    public int state = 0;

    /**
     * Mode flags. The toolbar branches of onClick call resetFlag before setting one, so they leave
     * exactly one set.
     */
    public boolean isBGFrameFlag = false;
    public boolean isColorPicker= false;
    public boolean isFrameFlag = false;
    public boolean isShapeFlag = false;
    public boolean isStickerFlag = false;

    public CollagePhotoSortView pView1, pView2, pView3, pView4, pView5,
    pView6, pView7, pView8, pView9;

    /**
     * Layout params of each cell, captured once per initializeViews and reused by
     * changeFrameThickness; null when the grid has no such cell.
     */
    public RelativeLayout.LayoutParams frame1Params, frame2Params,
    frame3Params, frame4Params, frame5Params, frame6Params, frame7Params,
    frame8Params, frame9Params;

    /**
     * Request code for the gallery picker; the camera code is matched only inside the result
     * switch of onActivityResult.
     */
    public static final int PICK_FROM_GALLERY = 1;
    private static final int PICK_FROM_CAMERA = 888888;

    public LinearLayout colorPickerLayout;
	public SeekBar redSeekBar, greenSeekBar, blueSeekBar;
	public Rect thumbBounds;
	public TextView redToolTip, greenToolTip, blueToolTip;
	/**
	 * Current colour channels, stored by onProgressChanged and combined with Color.rgb into the
	 * background colour.
	 */
	public int redValue, blueValue, greenValue;
	/**
	 * Left padding of the red bar, read once in initializeViews and used to place the red and blue
	 * tooltips.
	 */
	public int seekBarPaddingLeft;

    /**
     * Binds every view field from the current content view and wires the listeners. It must run
     * after setContentView and only once per content view, because the stub can be inflated only
     * once; the grid is inflated first so the cell lookups below find views inside it.
     */
    private void initializeViews() {

    	textOverlay=(ImageView)findViewById(R.id.addtext);
        squareFrame = (CollageSquareFrame) findViewById(R.id.squareFrameLayout);

        // The stub is replaced by the chosen grid layout, and the returned root is the view
        // searched for llBackground.
        stub = (ViewStub) findViewById(R.id.changeLayout);
        stub.setLayoutResource(layout);
        View inflated = stub.inflate();

        new ShapeDrawable(new OvalShape());

        llBackground = (LinearLayout) inflated.findViewById(R.id.llBackground);
        // Grey is the starting background; the colour bars and the background list overwrite it
        // later.
        llBackground.setBackgroundColor(getResources().getColor(R.color.grey));

        pStickerView = (CollagePhotoSortView) findViewById(R.id.photoSorterStickerView);

        RelativeLayout screenShotLayout = (RelativeLayout) findViewById(R.id.rlScreenShot);
        shapeSliderLayout = (RelativeLayout) findViewById(R.id.rlSliderShapeView);
        colorPickerLayout=(LinearLayout)findViewById(R.id.rlColorPicker);

        listView = (CollageHorizontalListView) findViewById(R.id.hlvCustomList);

        ivSave = (ImageView) findViewById(R.id.ivSave);

        tvGrid = (TextView) findViewById(R.id.tvGrid);
        tvShape = (TextView) findViewById(R.id.tvShape);
        tvBG = (TextView) findViewById(R.id.tvBG);
        tvFrame = (TextView) findViewById(R.id.tvFrame);
        tvColorPicker = (TextView) findViewById(R.id.tvColorPicker);
        tvSticker = (TextView) findViewById(R.id.tvSticker);
        tvText= (TextView)findViewById(R.id.textwrite);
        removeStickerView = (TextView) findViewById(R.id.ivRemoveSticker);

        includeView1 = findViewById(R.id.view1);
        includeView2 = findViewById(R.id.view2);
        includeView3 = findViewById(R.id.view3);
        includeView4 = findViewById(R.id.view4);
        includeView5 = findViewById(R.id.view5);
        includeView6 = findViewById(R.id.view6);
        includeView7 = findViewById(R.id.view7);
        includeView8 = findViewById(R.id.view8);
        includeView9 = findViewById(R.id.view9);

        ivFrame = (ImageView) findViewById(R.id.ivFrame);

        mSeekBarForThickness = (SeekBar) findViewById(R.id.seekBarForDensity);
        mSeekBarForShape=(SeekBar)findViewById(R.id.seekBarForShape);

        mSeekBarForThickness.setProgress(10);

        // Each cell block runs only when the grid has that include: it tints the cell, keeps its
        // layout params for thickness changes, and stores its selector icon at the matching index.
        if (includeView1 != null) {
            pView1 = (CollagePhotoSortView) includeView1
            		.findViewById(R.id.photoSortrViewOne);

            pView1.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame1Params = (RelativeLayout.LayoutParams) pView1
            		.getLayoutParams();

            ivSelectorImage[0] = (ImageView) includeView1
            		.findViewById(R.id.ivOne);
        }


        if (includeView2 != null) {
            pView2 = (CollagePhotoSortView) includeView2
            		.findViewById(R.id.photoSortrViewTwo);

            pView2.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame2Params = (RelativeLayout.LayoutParams) pView2
            		.getLayoutParams();
            ivSelectorImage[1] = (ImageView) includeView2.findViewById(R.id.ivTwo);
        }

        if (includeView3 != null) {
            pView3 = (CollagePhotoSortView) includeView3
            		.findViewById(R.id.photoSortrViewThree);

            pView3.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame3Params = (RelativeLayout.LayoutParams) pView3
            		.getLayoutParams();

            ivSelectorImage[2] = (ImageView) includeView3.findViewById(R.id.ivThree);
        }

        if (includeView4 != null) {
            pView4 = (CollagePhotoSortView) includeView4
            		.findViewById(R.id.photoSortrViewFour);

            pView4.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame4Params = (RelativeLayout.LayoutParams) pView4
            		.getLayoutParams();

            ivSelectorImage[3] = (ImageView) includeView4.findViewById(R.id.ivFour);
        }

        if (includeView5 != null) {
            pView5 = (CollagePhotoSortView) includeView5
            		.findViewById(R.id.photoSortrViewFive);

            pView5.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame5Params = (RelativeLayout.LayoutParams) pView5
            		.getLayoutParams();

            ivSelectorImage[4] = (ImageView) includeView5.findViewById(R.id.ivFive);
        }

        if (includeView6 != null) {
            pView6 = (CollagePhotoSortView) includeView6
            		.findViewById(R.id.photoSortrViewSix);

            pView6.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame6Params = (RelativeLayout.LayoutParams) pView6
            		.getLayoutParams();

            ivSelectorImage[5] = (ImageView) includeView6.findViewById(R.id.ivSix);
        }

        if (includeView7 != null) {
            pView7 = (CollagePhotoSortView) includeView7
            		.findViewById(R.id.photoSortrViewSeven);

            pView7.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame7Params = (RelativeLayout.LayoutParams) pView7
            		.getLayoutParams();

            ivSelectorImage[6] = (ImageView) includeView7.findViewById(R.id.ivSeven);
        }

        if (includeView8 != null) {

            pView8 = (CollagePhotoSortView) includeView8
            		.findViewById(R.id.photoSortrViewEight);

            pView8.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame8Params = (RelativeLayout.LayoutParams) pView8
            		.getLayoutParams();

            ivSelectorImage[7] = (ImageView) includeView8.findViewById(R.id.ivEight);
        }

        if (includeView9 != null) {
            pView9 = (CollagePhotoSortView) includeView9
            		.findViewById(R.id.photoSortrViewNine);

            pView9.setBackgroundColor(getResources()
            		.getColor(R.color.imagebg));

            frame9Params = (RelativeLayout.LayoutParams) pView9
            		.getLayoutParams();

            ivSelectorImage[8] = (ImageView) includeView9.findViewById(R.id.ivNine);
        }

        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        redSeekBar = (SeekBar) findViewById(R.id.redSeekBar);
        greenSeekBar = (SeekBar) findViewById(R.id.greenSeekBar);
        blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);

        redToolTip = (TextView) findViewById(R.id.redToolTip);
        greenToolTip = (TextView) findViewById(R.id.greenToolTip);
        blueToolTip = (TextView) findViewById(R.id.blueToolTip);

        // Listeners are attached before the bars are reset, so any change these calls make goes
        // through onProgressChanged, which relies on llBackground and the tooltips bound above.
        redSeekBar.setOnSeekBarChangeListener(this);
        greenSeekBar.setOnSeekBarChangeListener(this);
        blueSeekBar.setOnSeekBarChangeListener(this);

        redSeekBar.setProgress(0);
        greenSeekBar.setProgress(0);
        blueSeekBar.setProgress(0);

        seekBarPaddingLeft = redSeekBar.getPaddingLeft();

        // Each existing selector icon routes to onClick, which maps its id to the cell it covers.
        for (int i=0; i<ivSelectorImage.length; i++)
        	if (ivSelectorImage[i] != null)
        		ivSelectorImage[i].setOnClickListener(this);

        // The guards let binding go on when a toolbar view is not found.
        if (tvGrid != null)
        	tvGrid.setOnClickListener(this);

        if (tvFrame != null) {
            tvFrame.setOnClickListener(this);
        }

        if (tvBG != null) {
        	tvBG.setOnClickListener(this);
        }

        if (tvShape != null) {
        	tvShape.setOnClickListener(this);
        }

        if (tvColorPicker != null) {
        	tvColorPicker.setOnClickListener(this);
        }

        if (listView != null) {
        	listView.setOnItemClickListener(this);
        }

        if (ivSave != null) {
        	ivSave.setOnClickListener(this);
        }

        if (tvSticker != null) {
        	tvSticker.setOnClickListener(this);
        }
        
        if (tvText!=null) {
			tvText.setOnClickListener(this);
		}
        

        // Thickness 10 is applied before the listener is attached, so FrameThicknessSeekBarListener
        // does not receive the starting value. 10 gives each cell 5 px margins.
        if (mSeekBarForThickness != null) {
        	mSeekBarForThickness.incrementProgressBy(10);
        	mSeekBarForThickness.setProgress(10);
        	mSeekBarForThickness.setMax(100);
        	changeFrameThickness(10);
        	mSeekBarForThickness.setOnSeekBarChangeListener(new FrameThicknessSeekBarListener(
            	CollageEditGrid2.this));
        }

    }
    
    /**
     * Swaps the save icon for the ok image, marking that the next tap on it confirms the open tool
     * instead of saving.
     */
    private void showOkIcon() {
    	ivSave.setImageResource(R.drawable.ok);
	}

    /**
     * Gives each existing cell a margin of progress/2 on all four sides while keeping it
     * MATCH_PARENT. Integer division drops odd halves: progress 15 gives 7 px per side, 10 gives
     * 5. Cells missing from the grid have null params and are skipped. Only the first cell is
     * invalidated explicitly; setLayoutParams on the others requests a new layout on its own.
     */
    private void changeFrameThickness(int progress) {
    	if (frame1Params != null) {
        	frame1Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame1Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame1Params.setMargins(progress/2,progress/2,progress/2,progress/2);

        	pView1.setLayoutParams(frame1Params);
        	pView1.invalidate();

        }

        if (frame2Params != null) {
        	frame2Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame2Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame2Params.setMargins(progress/2,progress/2,progress/2,progress/2);
        	pView2.setLayoutParams(frame2Params);
        }

        if (frame3Params != null) {
        	frame3Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame3Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame3Params.setMargins(progress/2,progress/2,progress/2,progress/2);
        	pView3.setLayoutParams(frame3Params);
        }

        if (frame4Params != null) {
        	frame4Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame4Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame4Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView4.setLayoutParams(frame4Params);
        }

        if (frame5Params != null) {
        	frame5Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame5Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame5Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView5.setLayoutParams(frame5Params);
        }

        if (frame6Params != null) {
        	frame6Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame6Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame6Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView6.setLayoutParams(frame6Params);
        }

        if (frame7Params != null) {
        	frame7Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame7Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame7Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView7.setLayoutParams(frame7Params);
        }

        if (frame8Params != null) {
        	frame8Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame8Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame8Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView8.setLayoutParams(frame8Params);
        }

        if (frame9Params != null) {
        	frame9Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        	frame9Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        	frame9Params.setMargins(progress/2,progress/2,progress/2,progress/2);
            pView9.setLayoutParams(frame9Params);
        }

    }

    /**
     * Returns false for every event, so it never consumes a touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
            return false;
    }

    /**
     * Lists an asset folder and returns paths of the form folder/name for names containing .png or
     * .jpg. The result is as long as the listing, so any other name leaves null at its index and
     * positions stay aligned with the listing. Example: listing [a.png, notes.txt] in bg yields
     * ["bg/a.png", null]. Any exception, such as a failed listing, is printed and gives null.
     */
    private String[] loadImagesFromAssets(String folder) {
        try {
            String[] imageList = getResources().getAssets().list(folder);

            String[] pathList = new String[imageList.length];

            for (int i=0; i<imageList.length; i++) {
	            if (imageList[i].contains(".png") || imageList[i].contains(".jpg"))
	            	pathList[i] = folder + File.separator + imageList[i];

	            // Logs each listed name, image or not, with an empty tag.
	            Log.d("", imageList[i]);
            }

            return pathList;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the asset strip and gives it an adapter for the current mode, checked in the order
     * frame, isSticker, isStickerFlag, background; the first set flag wins and no flag leaves the
     * old adapter. Each array is loaded once and cached, so the folder argument matters only on
     * that first load; a later call with a different folder for the same mode keeps the first
     * listing.
     */
    private void loadBG_OR_STICKER_OR_Frame(String folder) {
        listView.setVisibility(View.VISIBLE);


        if (isFrameFlag) {

            if (strArrayAssetFrame == null)
            	strArrayAssetFrame = loadImagesFromAssets(folder);

            listView.setAdapter(new ImageAdapter(this, strArrayAssetFrame));
        } else if (isSticker) {

            if (strArrayAssetSticker == null)
            	strArrayAssetSticker = loadImagesFromAssets(folder);

            listView.setAdapter(new ImageAdapter(this, strArrayAssetSticker));
        } else if(isStickerFlag){

            if (strArrayAssetStickerLove == null)
            	strArrayAssetStickerLove = loadImagesFromAssets(folder);

            listView.setAdapter(new ImageAdapter(this, strArrayAssetStickerLove));
        } else if (isBGFrameFlag) {

            if (strArrayAssetBG == null)
            	strArrayAssetBG = loadImagesFromAssets(folder);

            listView.setAdapter(new ImageAdapter(this, strArrayAssetBG));
        }
    }

    /**
     * Dispatches every registered click by view id. Selector icons store their cell in pSelected
     * before the gallery opens, so onActivityResult knows where the picked image goes; tool
     * buttons set one mode flag and show the ok icon; ivSave either confirms the open tool or
     * starts a save.
     */
    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId()) {
        // Back and Grid both open the grid chooser with request code 3; its result rebuilds the
        // whole screen in onActivityResult.
        case R.id.ivBack:
            intent = new Intent(this, CollageSelectGrid.class);
            intent.putExtra("show_chooser_from_grid_click", true);
            startActivityForResult(intent,3);
            break;

        case R.id.ivOne:
        	pSelected = pView1;
            onGalleryClicked();
            break;

        case R.id.ivTwo:
        	pSelected = pView2;
            onGalleryClicked();
            break;

        case R.id.ivThree:
        	pSelected = pView3;
            onGalleryClicked();
            break;

        case R.id.ivFour:
        	pSelected = pView4;
            onGalleryClicked();
            break;

        case R.id.ivFive:
        	pSelected = pView5;
            onGalleryClicked();
            break;

        case R.id.ivSix:
        	pSelected = pView6;
            onGalleryClicked();
            break;

        case R.id.ivSeven:
        	pSelected = pView7;
            onGalleryClicked();
            break;

        case R.id.ivEight:
        	pSelected = pView8;
            onGalleryClicked();
            break;

        case R.id.ivNine:
        	pSelected = pView9;
            onGalleryClicked();
            break;

        // Stickers are chosen only after the user confirms. The dialog cannot be dismissed without
        // a button, and both listener classes receive this activity to act on it.
        case R.id.tvSticker:
            new AlertDialog.Builder(CollageEditGrid2.this)
            .setMessage(
            		"NOTE: Before stickers you need to add images." +
            		"If You add stickers then you are not able to change images")
            .setCancelable(false)
            .setPositiveButton("Proceed",
            		new ProceedClickListener(CollageEditGrid2.this))
            .setNegativeButton("Cancel",
            		new CancelDialogClickListener(CollageEditGrid2.this)).show();
            break;

        case R.id.tvGrid:
             intent = new Intent(this, CollageSelectGrid.class);
            intent.putExtra("show_chooser_from_grid_click", true);
            startActivityForResult(intent,3);
            break;

        // The shape slider, flags and ok icon change only when the slider exists, but the ok icon
        // is shown in either case.
        case R.id.tvShape:

            if (shapeSliderLayout != null) {
                shapeSliderLayout.setVisibility(View.VISIBLE);
                showOkIcon();
                resetFlag();
                isShapeFlag = true;
            }
            showOkIcon();
            break;

        // Background and frame modes load their asset folder into the strip; onItemClick then
        // reads the flag to decide how the tapped item is applied.
        case R.id.tvBG:
        	showOkIcon();
            resetFlag();
            isBGFrameFlag = true;
            loadBG_OR_STICKER_OR_Frame("bg");
            break;

        case R.id.tvFrame:
        	showOkIcon();
            resetFlag();
            isFrameFlag = true;
            loadBG_OR_STICKER_OR_Frame("frame");
            break;
        // Colour mode opens the RGB bars. Their changes recolour llBackground whatever the mode,
        // since onProgressChanged checks no flag.
        case R.id.tvColorPicker:
        	showOkIcon();
            resetFlag();
            isColorPicker=true;
            colorPickerLayout.setVisibility(View.VISIBLE);
            break;
            
        // onActivityResult installs the text bitmap by result code 5, not by this request code.
        case R.id.textwrite:
			intent = new Intent(getApplicationContext(), CollageText.class);
			startActivityForResult(intent, 5);
			break;

        case R.id.ivSave:
        	// Saving needs at least one gallery image placed; imageSelected is cleared on every
        	// grid change, so a rebuilt grid needs a new pick before it can be saved.
        	if(imageSelected==1 ){
            // Every tool panel is hidden and the save icon restored before the tap is treated as
            // confirm or save.
            ivSave.setImageResource(R.drawable.save);
            listView.setVisibility(View.GONE);
            shapeSliderLayout.setVisibility(View.GONE);
            colorPickerLayout.setVisibility(View.GONE);
            removeStickerView.setVisibility(View.GONE);

            // An open tool means this tap confirms it, so the flags are cleared and nothing is
            // written. isStickerFlag is not tested here, so with only that flag set the tap falls
            // through to a save.
            if (isBGFrameFlag || isColorPicker || isFrameFlag || isShapeFlag || isSticker) {
                resetFlag();
            } else {
                // to save image
                resetFlag();
                // With isShare false, SaveAndShareTask shows the saved toast instead of the share
                // chooser, then starts CollageShare and finishes this activity once it is done.
                isShare = false;

               new SaveAndShareTask().execute();
            }
            resetFlag();
        }
        else{
        	Toast toast=Toast.makeText(this, "Please Select Atleast One Image", Toast.LENGTH_SHORT);
        	toast.setGravity(Gravity.CENTER, 0, 0);
        	toast.show();
        } break;

        default:
            break;
        }
    }

    /**
     * Clears all six mode flags, returning the screen to its plain state; isShare and isText are
     * left as they are.
     */
    private void resetFlag() {
        isBGFrameFlag = false;
        isFrameFlag = false;
        isStickerFlag=false;
        isColorPicker=false;
        isShapeFlag=false;
        isSticker=false;
    }

    /**
     * Opens an app that handles ACTION_PICK for images; its answer arrives in onActivityResult
     * under PICK_FROM_GALLERY.
     */
    private void onGalleryClicked() {

    	Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);//display gallery intent
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, PICK_FROM_GALLERY);
    }

    /**
     * Builds a DCIM file named image plus the current time in milliseconds and .png, stores its
     * absolute path in imgPath and returns a file URI for it. The camera branch of
     * decodeFileFromUri reads imgPath, which this method sets.
     */
    private Uri setImageUri() {

        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image"
        		+ new Date().getTime() + ".png");
        Uri imgUri = Uri.fromFile(file);
        this.imgPath = file.getAbsolutePath();
        return imgUri;
    }

    /**
     * Decodes an image scaled down for the screen in two passes: a bounds-only decode fills
     * outWidth and outHeight, calculateInSampleSize picks a power-of-two factor, then the real
     * decode uses it. The camera branch ignores imageUri and uses imgPath, rotates by the EXIF
     * orientation, rewrites that file and returns the rotated bitmap. The other branch passes
     * String.valueOf(imageUri) as a file path, so the URI must hold a plain path such as getPath
     * returns. Any exception is printed and gives null.
     */
    private Bitmap decodeFileFromUri(Uri imageUri, boolean isCamera) {
        Bitmap selectedBitmap = null;

    	try{
    		BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            int inSampleSize;

            if (isCamera){
            		BitmapFactory.decodeFile(imgPath, options);

            		// The factor is stored in options and in the local in one step.
            		inSampleSize= options.inSampleSize = calculateInSampleSize(options);


    			options.inJustDecodeBounds = false;

    			// Getting Original Bitmap
    			selectedBitmap = BitmapFactory.decodeFile(imgPath, options);

    			int rotate = 0;

    			android.media.ExifInterface exif = new android.media.ExifInterface(
    					imgPath);
    			String orientString = exif
    					.getAttribute(android.media.ExifInterface.TAG_ORIENTATION);
    			// A missing orientation tag counts as normal, so no rotation is applied.
    			int orientation = orientString != null ? Integer
    					.parseInt(orientString)
    					: android.media.ExifInterface.ORIENTATION_NORMAL;

    			// Only the 90, 180 and 270 tags set a rotation; every other orientation value
    			// keeps 0.
    			if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_90) {
    				rotate = 90;
    			}

    			if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_180) {
    				rotate = 180;
    			}

    			if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_270) {
    				rotate = 270;
    			}
    			System.out.println("ROTATION ANGLE  =   "+rotate);

    			// Rotate Bitmap if required
    			final android.graphics.Matrix matrix = new android.graphics.Matrix();

    			// The rotation turns about the bitmap centre; createBitmap then applies it to the
    			// source rectangle and sizes the result to fit.
    			matrix.setRotate(rotate, selectedBitmap.getWidth() / (float) 2,
    					selectedBitmap.getHeight() / (float) 2);

    			// After the sampled decode, outWidth and outHeight hold the sampled size, so the
    			// rectangle matches selectedBitmap. Example: a 4000x3000 photo at inSampleSize 4
    			// gives 1000x750.
    			Bitmap newImageBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0,
    					options.outWidth, options.outHeight, matrix, true);

    			FileOutputStream fOut = null;
    			try {
    				// The camera file at imgPath is overwritten in place with the rotated image as
    				// JPEG at quality 90.
    				fOut = new FileOutputStream(imgPath);
    				newImageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
    				try {
    					fOut.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			} catch (Exception e) {

    				e.printStackTrace();
    			}
    			finally{
    				try {
    					fOut.close();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			}
    			return newImageBitmap;
            }else{
            	BitmapFactory.decodeFile(String.valueOf(imageUri), options);

    			inSampleSize = calculateInSampleSize(options);

    			options.inSampleSize = inSampleSize;
    			options.inJustDecodeBounds = false;

    			selectedBitmap = BitmapFactory.decodeFile(
    					String.valueOf(imageUri), options);

    			return selectedBitmap;
            }

    	}catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
     * Shows every bound selector icon again; onPostExecute calls it after the save.
     */
    public void showSelectorImages() {
    	for (int i=0; i<ivSelectorImage.length; i++)
    		if (ivSelectorImage[i] != null)
    			ivSelectorImage[i].setVisibility(View.VISIBLE);
	}
    
    /**
     * Hides the icons so captureView does not draw them into the saved image.
     */
    public void hideSelectorImages() {
    	for (int i=0; i<ivSelectorImage.length; i++)
    		if (ivSelectorImage[i] != null)
    			ivSelectorImage[i].setVisibility(View.GONE);
	}

    /**
     * Picks a power-of-two decode factor against a target box derived from the screen: width and
     * height for the current orientation, the width divided by 1.5, and the height taken as that
     * width divided by 1.5 again. An image inside the box returns 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options) {

        // Getting Quality for Screen Size

        int inSampleSize;

        // Resource for Density Value
        Resources res = getResources();

        // For Density Value
        DisplayMetrics metrics = res.getDisplayMetrics();

        // Getting Standard Width
        int standardWidth;

        // for Dynamic Width
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            standardWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        else
            standardWidth = Math.min(metrics.widthPixels, metrics.heightPixels);

        // Getting Standard Height
        int standardHeight;

        // for Dynamic Height
        if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            standardHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        else
            standardHeight = Math.max(metrics.widthPixels, metrics.heightPixels);

        standardWidth = (int) (standardWidth / 1.5); // 1.5
        // the height limit is taken from the already scaled width
        standardHeight = (int) (standardWidth / 1.5); // 1.5

        int height = options.outHeight;
        int width = options.outWidth;

        inSampleSize = 1;

        // Doubling stops as soon as either half dimension divided by the factor no longer exceeds
        // its limit. Example: a 1080x1920 portrait screen gives limits 720x480; a 4000x3000 image
        // has halves 2000x1500; factor 1 passes, giving 2, 1000 and 750 pass, giving 4, then 500
        // fails, so the result is 4.
        if (height > standardHeight || width > standardWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > standardHeight
                    && (halfWidth / inSampleSize) > standardWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Set to 1 after a gallery pick, and back to 0 when the grid is rebuilt empty. Saving is
     * allowed only while it is 1.
     */
    public int imageSelected=0;
	/**
	 * Handles results in two passes: a gallery pick under RESULT_OK goes to pSelected, and result
	 * code 5 installs the text overlay; then a switch under RESULT_OK routes by request code to
	 * the camera, 17, 99 and the grid chooser 3.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This block handles gallery picks. The else runs for a gallery result
        // with no data or with a picture that getPath cannot turn into a path.
        if(resultCode==RESULT_OK){
        	if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK
    				&& null != data && getPath(data.getData()) != null) {
        		// The bitmap, or null when decoding fails, is added to the selected cell, and
        		// imageSelected is then set so saving becomes possible.
        		pSelected.addImage(this, decodeFileFromUri(Uri.parse(getPath(data.getData())), false));
        		imageSelected=1;

    		} else if (requestCode == PICK_FROM_GALLERY) {
    			Toast.makeText(this, "You haven't picked Image",
    					Toast.LENGTH_LONG).show();
    		}
        }

        // Result code 5 is matched on its own: the overlay shows CollageText's static textBitmap,
        // and touches on it go to a new ImageTouchListener.
        if(resultCode==5){
			textOverlay.setImageBitmap(CollageText.textBitmap);
            textOverlay.setOnTouchListener(new ImageTouchListener());
        }
        switch(resultCode)
        {
        	case RESULT_OK:
        	
		        		switch (requestCode) {
		        		case PICK_FROM_CAMERA:
		
		        			// Camera and request-99 results replace the cell's content:
		        			// clearImages runs first, and any error while decoding or adding is
		        			// caught and printed.
		        			if(pSelected!=null){
		        				pSelected.clearImages();
		        				try {
		        					pSelected.addImage(this, decodeFileFromUri(cameraUri, true));
		
		        				} catch (Throwable e) {
		        					e.printStackTrace();
		        				}
		        			}
		        			break;
		        		// Request 17 closes this screen when the result extra is exactly ok;
		        		// matches with a plain word compares the whole string.
		        		case 17:
		        			if(data!=null)
		        			{

		        				String result = data.getStringExtra("result");
		        				Log.d("result",result);
		        				if(result.matches("ok"))
		        				{
		        					this.finish();
		        				}
		        			}
        			
		        			break;
		        			
		        		case 99:
		        			if(pSelected!=null){
		        				pSelected.clearImages();
		        				try {
		        					Log.d("sasndee", "dgdg"+Uri.parse(getPath(data.getData())));
		        					Toast.makeText(CollageEditGrid2.this,"sas"+getPath(data.getData()) , Toast.LENGTH_SHORT).show();
		        					pSelected.addImage(this,
		        							decodeFileFromUri(Uri.parse(getPath(data.getData())), false));
		
		        				} catch (Throwable e) {
		        					e.printStackTrace();
		        				}
		        	}
		        			break;
		        			
		        		// The grid chooser has returned. The colour bars are reset first, then the
		        		// content view is rebuilt, so the cells, sticker view and background are
		        		// replaced by freshly inflated views, and imageSelected goes back to 0.
		        		case 3:
		                    if (data != null) {
		                    	imageSelected=0;
		                    	redSeekBar.setProgress(0);
		            			greenSeekBar.setProgress(0);
		            			blueSeekBar.setProgress(0);
		                        // A missing extra gives index 0, which is grid_one.
		                        int gridItemNo = data.getIntExtra("grid_item_no", 0);
		                        setLayoutBasedFromChooser(gridItemNo);
		                    }
		                    break;
        		}
        }

    }

    /**
     * Maps chooser index 0 to 69 to a grid layout. An index outside that range keeps the current
     * layout. After the switch the whole content view is set again and re-initialised, which
     * replaces every view field. layout has to be assigned before initializeViews, because the
     * stub inflates it.
     */
    private void setLayoutBasedFromChooser(int gridItemNo) {

        System.out.println("Selected ID is : - "+gridItemNo);
        // Indices map in order, so index n selects the grid for n+1; for example 12 gives
        // grid_thrteen and 69 gives grid_seventy.
        switch (gridItemNo) {
        case 0:

            layout = R.layout.grid_one;

            break;

        case 1:
            layout = R.layout.grid_two;

            break;

        case 2:
            layout = R.layout.grid_three;

            break;

        case 3:
            layout = R.layout.grid_four;

            break;

        case 4:
            layout = R.layout.grid_five;

            break;

        case 5:
            layout = R.layout.grid_six;

            break;

        case 6:
            layout = R.layout.grid_seven;

            break;

        case 7:
            layout = R.layout.grid_eight;

            break;

        case 8:
            layout = R.layout.grid_nine;

            break;

        case 9:
            layout = R.layout.grid_ten;

            break;

        case 10:
            layout = R.layout.grid_eleven;

            break;

        case 11:
            layout = R.layout.grid_twelve;

            break;

        case 12:
            layout = R.layout.grid_thrteen;

            break;

        case 13:
            layout = R.layout.grid_fourteen;

            break;

        case 14:
            layout = R.layout.grid_fifteen;

            break;

        case 15:
            layout = R.layout.grid_sixteen;

            break;

        case 16:
            layout = R.layout.grid_seventeen;

            break;

        case 17:
            layout = R.layout.grid_eighteen;

            break;

        case 18:
            layout = R.layout.grid_nineteen;

            break;

        case 19:
            layout = R.layout.grid_tweenty;

            break;

        case 20:
            layout = R.layout.grid_tweenty_one;

            break;

        case 21:
            layout = R.layout.grid_tweenty_two;

            break;

        case 22:
            layout = R.layout.grid_twenty_three;

            break;

        case 23:
            layout = R.layout.grid_twenty_four;

            break;

        case 24:
            layout = R.layout.grid_twenty_five;

            break;

        case 25:
            layout = R.layout.grid_twenty_six;

            break;

        case 26:
            layout = R.layout.grid_twenty_seven;

            break;

        case 27:
            layout = R.layout.grid_twenty_eight;

            break;

        case 28:
            layout = R.layout.grid_twenty_nine;

            break;

        case 29:
            layout = R.layout.grid_thirty;

            break;

        case 30:
            layout = R.layout.grid_thirty_one;

            break;

        case 31:
            layout = R.layout.grid_thirty_two;

            break;

        case 32:
            layout = R.layout.grid_thirty_three;

            break;

        case 33:
            layout = R.layout.grid_thirty_four;

            break;

        case 34:
            layout = R.layout.grid_thirty_five;

            break;

        case 35:
            layout = R.layout.grid_thirty_six;

            break;

        case 36:
            layout = R.layout.grid_thirty_seven;

            break;

        case 37:
            layout = R.layout.grid_thirty_eight;

            break;

        case 38:
            layout = R.layout.grid_thirty_nine;

            break;

        case 39:
            layout = R.layout.grid_fourty;

            break;

        case 40:
            layout = R.layout.grid_fourty_one;

            break;

        case 41:
            layout = R.layout.grid_fourty_two;

            break;

        case 42:
            layout = R.layout.grid_fourty_three;

            break;

        case 43:
            layout = R.layout.grid_fourty_four;

            break;

        case 44:
            layout = R.layout.grid_fourty_five;

            break;

        case 45:
            layout = R.layout.grid_fourty_six;

            break;

        case 46:
            layout = R.layout.grid_fourty_seven;

            break;

        case 47:
            layout = R.layout.grid_fourty_eight;

            break;

        case 48:
            layout = R.layout.grid_fourty_nine;

            break;

        case 49:
            layout = R.layout.grid_fifty;

            break;

        case 50:
            layout = R.layout.grid_fifty_one;

            break;

        case 51:
            layout = R.layout.grid_fifty_two;

            break;

        case 52:
            layout = R.layout.grid_fifty_three;

            break;

        case 53:
            layout = R.layout.grid_fifty_four;

            break;

        case 54:
            layout = R.layout.grid_fifty_five;

            break;

        case 55:
            layout = R.layout.grid_fifty_six;

            break;

        case 56:
            layout = R.layout.grid_fifty_seven;

            break;

        case 57:
            layout = R.layout.grid_fifty_eight;

            break;

        case 58:
            layout = R.layout.grid_fifty_nine;

            break;

        case 59:
            layout = R.layout.grid_sixty;

            break;

        case 60:
            layout = R.layout.grid_sixty_one;

            break;

        case 61:
            layout = R.layout.grid_sixty_two;

            break;

        case 62:
            layout = R.layout.grid_sixty_three;

            break;

        case 63:
            layout = R.layout.grid_sixty_four;

            break;

        case 64:
            layout = R.layout.grid_sixty_five;

            break;

        case 65:
            layout = R.layout.grid_sixty_six;

            break;

        case 66:
            layout = R.layout.grid_sixty_seven;

            break;

        case 67:
            layout = R.layout.grid_sixty_eight;

            break;

        case 68:
            layout = R.layout.grid_sixty_nine;

            break;

        case 69:
            layout = R.layout.grid_seventy;

            break;

        default:
            break;
        }
        // setContentView creates a fresh ViewStub on each call. That is what lets
        // initializeViews inflate it again, since a ViewStub can only be inflated once.
        setContentView(R.layout.activity_collage_edit_grid);
        initializeViews();
        // The ad view belongs to the freshly set content view, so a new ad request is made on
        // every rebuild.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    private void displayFullScreenAds() {
    }

    /**
     * Initialises the shared ImageLoader with its default configuration only if it is not yet set
     * up, since onItemClick relies on loadImageSync; then builds the screen for the grid index in
     * the starting intent, defaulting to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }

        Intent intent = getIntent();
        setLayoutBasedFromChooser(intent.getIntExtra("grid_item_no", 0));
    }

    /**
     * Writes a snapshot of squareFrame as a PNG into a folder named after app_name on external
     * storage, then hands it to the media scanner. onPreExecute runs on the UI thread before
     * doInBackground: it hides the selector icons, then takes the snapshot without them.
     */
    public class SaveAndShareTask extends AsyncTask<Void, Void, Void> {

    	/**
    	 * Absolute path of the written file, set in doInBackground and set to null when writing
    	 * fails; onPostExecute reads it to choose its path.
    	 */
    	public String imagePath;

        // For SaveErrorRunnable, which reports a failed save on this screen.
        public CollageEditGrid2 getActivity() {
            return CollageEditGrid2.this;
        }
        @Override
        public void onPreExecute() {
        	hideSelectorImages();
        	captureView(squareFrame);
            int currentApiVersion = Build.VERSION.SDK_INT;

            if (!isSticker) {

                if (!isShare) {
                }

            }
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
        	// The folder is named after the app_name string on external storage; mkdirs creates
        	// missing parents and simply returns false when the folder exists.
        	File imageDirectory = new File(Environment.getExternalStorageDirectory().toString()+File.separator+CollageEditGrid2.this.getResources().getString(R.string.app_name));
            imageDirectory.mkdirs();

String fileNamePrefix="Frame_";

// The name has one-second resolution, so two saves in the same second get the same name, and the
// earlier file is deleted before writing.
SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
String currentDateTimeString = sdf.format(new Date());

File file = new File(imageDirectory,fileNamePrefix +currentDateTimeString+".png");

imagePath= file.getAbsolutePath();
        		if(file.exists())
        			file.delete();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
               
                // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                snapshot.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The media scanner is given the path and MIME type so the new image is indexed in
                // the media store; no completion callback is passed.
                MediaScannerConnection.scanFile(CollageEditGrid2.this, new String[]{imagePath}, new String[]{"image/png"}, null);
            }
            catch (Exception e) {
                e.printStackTrace();
                
                // Any failure in opening or writing the file is reported on the UI thread through
                // SaveErrorRunnable. With no image path, onPostExecute keeps this screen open.
                imagePath = null;
                runOnUiThread(new SaveErrorRunnable(this));
                
            }
        
            return null;
        }

        /**
         * Runs on the UI thread: restores the selector icons, clears isSticker or else isText,
         * then either opens a share chooser for the file or, when the write succeeded, confirms it
         * and moves to CollageShare, finishing this activity.
         */
        @Override
        public void onPostExecute(Void result) {
        	showSelectorImages();
            if (isSticker)
                isSticker = false;
            else if (isText) {
                isText = false;
            }

            if (isShare) {

            	Intent intent = new Intent(Intent.ACTION_SEND);
            	intent.setType("*/*");
            	intent.putExtra(Intent.EXTRA_STREAM, Uri
                        .parse("file://" + imagePath));
            	intent.putExtra(Intent.EXTRA_TEXT, "I have shared this using "
                        + getString(R.string.app_name)
                        + " app, download it at "
                        + "http://play.google.com/store/apps/details?id="
                        + getPackageName());
            	startActivity(Intent.createChooser(intent, "Share Collage"));

            } else if (imagePath != null) {
                Toast.makeText(CollageEditGrid2.this, "Collage is saved",
                        Toast.LENGTH_SHORT).show();
               // CLEAR_TOP with SINGLE_TOP reuses a CollageShare already in the task instead of
               // stacking another one above it.
               Intent intent=new Intent(getApplicationContext(),CollageShare.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
     			  .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
               startActivity(intent);
               finish();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size and stores it in the static
     * snapshot. The background drawable is drawn first, then view.draw paints the view, which
     * draws its background as part of that. createBitmap throws for a zero width or height, so the
     * view must already be laid out.
     */
    public Bitmap captureView(View view) {

        snapshot =Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        Drawable canvasBackground = view.getBackground();
        if (canvasBackground != null) {
            canvasBackground.draw(canvas);
        } else { // when no background has set in layout
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        
        return snapshot;

    }
    
    /**
     * Back first closes an open tool: any mode flag other than isSticker hides the panels,
     * restores the save icon and clears the flags. With no tool open it asks for confirmation, and
     * YesClickListener and CancelDialogClickListener handle the two answers.
     */
    @Override
	public void onBackPressed() {
		if(isBGFrameFlag || isFrameFlag || isStickerFlag ||isColorPicker|| isShapeFlag){
			
			ivSave.setImageResource(R.drawable.save);
            listView.setVisibility(View.GONE);
            colorPickerLayout.setVisibility(View.GONE);
            shapeSliderLayout.setVisibility(View.GONE);
			resetFlag();
		}else{
			
			AlertDialog.Builder builder=new AlertDialog.Builder(CollageEditGrid2.this);
    		builder.setMessage("Want to go back, changes will be lost?").setCancelable(false).setPositiveButton("Yes", new YesClickListener(CollageEditGrid2.this)).setNegativeButton("No", new CancelDialogClickListener(CollageEditGrid2.this));
			builder.show();
		}
	}
    
    /**
     * Static accessors let listener classes in another package read and set this activity's fields
     * and reach its private methods; each acts only on the instance passed in. The setters return
     * the value they stored.
     */
    public static boolean setSticker(CollageEditGrid2 collageEditGrid, boolean isSticker) {

		collageEditGrid.isSticker = isSticker;
		return isSticker;
		
	}
    
    public static boolean setText(CollageEditGrid2 collageEditGrid, boolean isText) {
		
		collageEditGrid.isText = isText;
		return isText;
	}
	
	public static boolean isShare(CollageEditGrid2 collageEditGrid) {
		
		return collageEditGrid.isShare;
	}
	
	public static boolean isSticker(CollageEditGrid2 collageEditGrid) {
		
		return collageEditGrid.isSticker;
	}
	
	public static boolean isText(CollageEditGrid2 collageEditGrid) {
		
		return collageEditGrid.isText;
	}
	/**
	 * Entry point for thickness changes from outside; the value reaches changeFrameThickness
	 * unchanged.
	 */
	public static void applyFrameThickness(CollageEditGrid2 collageEditGrid, int thickness) {
		
		collageEditGrid.changeFrameThickness(thickness);
	}

	public static CollagePhotoSortView getStickerView(CollageEditGrid2 collageEditGrid) {
		
		return collageEditGrid.pStickerView;
	}

	public static void resetFlags(CollageEditGrid2 collageEditGrid) {
		collageEditGrid.resetFlag();
	}
	
	public static void applyOkIcon(CollageEditGrid2 collageEditGrid) {
		collageEditGrid.showOkIcon();
	}

    /**
     * Lets outside listeners fill the asset strip for whichever mode flag they have set
     * beforehand.
     */
    public static void loadAssetCategory(CollageEditGrid2 editGrid, String folder) {
    	editGrid.loadBG_OR_STICKER_OR_Frame(folder);
    }
    
    /**
     * Asks the content resolver for the DATA column of the first matching row and returns it, or
     * null when the cursor is null or empty. The cursor is closed in finally, also when
     * getColumnIndexOrThrow throws because the column is absent.
     */
    public String queryFilePath(Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;

        String filePath = null;

        // Query from uri
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);

            // check Data
            if (cursor != null && cursor.moveToFirst()) {
                // getFile Path From Cursor
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return filePath;
    }
    
    /**
     * Turns a picked URI into a file path by case: document URIs on KitKat and later go by
     * provider authority, other content URIs are queried for DATA, file URIs return their path,
     * and anything else gives null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
	private String getPath(Uri uri) {

        // Check SDK Version
        int currentApiVersion = Build.VERSION.SDK_INT;


        final boolean isKitKat = currentApiVersion >= Build.VERSION_CODES.KITKAT;
        // Check About Uri
        if (isKitKat && DocumentsContract.isDocumentUri(this, uri)) {

            String[] segments;

            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                // External storage document ids have the form type:rest; for the primary volume
                // the rest is joined to the external storage root, so primary:DCIM/a.jpg becomes
                // the root followed by /DCIM/a.jpg. Other volumes fall through to the final null.
                segments = DocumentsContract.getDocumentId(uri).split(":");
                String type = segments[0];

                if ("primary".equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + "/" + segments[1];

            }

            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

                // The downloads document id is parsed as a number. A non-numeric id gives no path.
                long id;
                try {
                    id = Long.valueOf(DocumentsContract.getDocumentId(uri));
                } catch (NumberFormatException e) {
                    return null;
                }
                // The numeric id is appended to the public downloads content URI, which is then
                // queried like any other content URI.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);

                return queryFilePath(contentUri, null, null);

            }

            // MediaProvider
            else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                // The part before the colon picks the media collection and the part after it
                // becomes the _id argument; a type other than image, video or audio leaves
                // contentUri null for the query.
                segments = DocumentsContract.getDocumentId(uri).split(":");
                String type = segments[0];
                Uri contentUri = null;

                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                return queryFilePath(contentUri, "_id=?", new String[]{segments[1]});

            }

        }

        // MediaStore (and General)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {

            // Return the remote address
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority()))
                return uri.getLastPathSegment();

            return queryFilePath(uri, null, null);
        }

        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries its path, so no lookup is needed.
            return uri.getPath();
        }

        return null;

    }

	/**
	 * Applies the tapped asset by mode, checked in the order background, isSticker, frame,
	 * isStickerFlag: the image is loaded synchronously from assets through ImageLoader, then set
	 * as llBackground's background, added to the sticker view, or set as ivFrame's background.
	 * position indexes the array the strip was filled from, so the flag must still match the
	 * adapter set by loadBG_OR_STICKER_OR_Frame.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		System.out.println("isBGFrameFlag = "+isBGFrameFlag);
		System.out.println("isFrameFlag = "+isFrameFlag);
		System.out.println("isStickerFlag = "+isStickerFlag);
		
		 if (isBGFrameFlag) {

	            if (llBackground != null) {
	                llBackground.setBackground(new BitmapDrawable(getResources(),
	                		ImageLoader.getInstance().loadImageSync("assets://" +
	        			strArrayAssetBG[position])));
	            }

	        } else if (isSticker) {

	            if (pStickerView != null) {
	            	pStickerView.addImage(this,
	                ImageLoader.getInstance().loadImageSync("assets://" +
	        			strArrayAssetSticker[position]));
	            }

	        } else if (isFrameFlag) {

	            if (squareFrame != null) {
	                ivFrame.setBackground(new BitmapDrawable(getResources(),
	                		ImageLoader.getInstance().loadImageSync("assets://" +
	                				strArrayAssetFrame[position])));
	            }

	        }
		 else if(isStickerFlag){

            if (pStickerView != null) {
            	pStickerView.addImage(this,
                ImageLoader.getInstance().loadImageSync("assets://" +
        			strArrayAssetStickerLove[position]));
            }
		}
	}

	/**
	 * Each bar stores its channel, moves its tooltip to the thumb's left edge plus a left padding,
	 * and pads the number with leading spaces to a constant width: progress 7 shows two spaces and
	 * 7, 42 one space, 130 none. The green tooltip reads its own bar's padding, while red and blue
	 * use the stored red padding.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		if(seekBar.getId()==R.id.redSeekBar)
		{
			redValue=progress;
			thumbBounds = seekBar.getThumb().getBounds();

			redToolTip.setX(thumbBounds.left + seekBarPaddingLeft);

			if(progress<10)
			{
				redToolTip.setText("  "+redValue);
			}
			else if(progress<100)
			{
				redToolTip.setText(" "+redValue);
			}
			else{
				redToolTip.setText(""+redValue);
			}

		}
		else if(seekBar.getId()==R.id.greenSeekBar){

			greenValue = progress;
			thumbBounds = seekBar.getThumb().getBounds();

			greenToolTip.setX(thumbBounds.left + seekBar.getPaddingLeft());

			if(progress<10)
			{
				greenToolTip.setText("  "+greenValue);
				
			}
			else if(progress<100)
			{
				greenToolTip.setText(" "+greenValue);
			}
			else{
				greenToolTip.setText(""+greenValue);
			}
		}
		else if(seekBar.getId()==R.id.blueSeekBar)
		{
			blueValue=progress;
			thumbBounds = seekBar.getThumb().getBounds();

			blueToolTip.setX(thumbBounds.left + seekBarPaddingLeft);

			if(progress<10)
			{
				
				blueToolTip.setText("  "+blueValue);
			}
			else if(progress<100)
			{
				blueToolTip.setText(" "+blueValue);
			}
			else{
				blueToolTip.setText(""+blueValue);
			}
		}

		// Runs after every bar change, whether from the user or from setProgress, and replaces any
		// background image chosen from the asset strip with a plain colour.
		llBackground.setBackgroundColor(Color.rgb(redValue, greenValue, blueValue));
		

	}

	/**
	 * Touch start and stop need no action, since all updates happen in onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}

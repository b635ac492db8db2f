package com.talbenix.photocollageframs.madvibindu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.ExifInterface;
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
import android.widget.RelativeLayout.LayoutParams;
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

import unnamed.BackConfirmListener;
import unnamed.CancelDialogClickListener;
import unnamed.CollageAdapter;
import unnamed.FrameThicknessSeekBarListener;
import unnamed.ImageAdapter;
import unnamed.SaveErrorRunnable;
import unnamed.StickerProceedListener;

/**
 * The activity is its own click listener for the toolbar and selector buttons, its own item
 * listener for the asset strip, and its own seek bar listener for the three colour bars; the
 * spacing bar gets a separate FrameThicknessSeekBarListener in initializeViews.
 */
public class CollageEditGrid extends Activity implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Request code for the gallery pick that onGalleryClicked starts; onActivityResult shows a
     * toast when such a result arrives with no usable path.
     */
    public static final int PICK_FROM_GALLERY = 1;
    /**
     * Written by captureView in SaveCollageTask.onPreExecute on the UI thread and read in
     * doInBackground on a worker thread; every save replaces it.
     */
    public static Bitmap				snapshotBitmap;
    /**
     * The cells' own LayoutParams objects, taken from the inflated layout; changeFrameThickness
     * edits them in place and reapplies them, so each must belong to the pView of the same number
     * from the same inflation.
     */
    public LayoutParams layoutParams1, layoutParams2, layoutParams3, layoutParams4, layoutParams5, layoutParams6, layoutParams7, layoutParams8, layoutParams9;
    public LinearLayout				llBackground, colorPickerLayout;
    /**
     * pSelected is the cell that receives the next picked or captured picture, set by a selector
     * click before the picker opens; pStickerView is the surface stickers are added to.
     */
    public CollagePhotoSortView		pSelected, pStickerView, pView1, pView2, pView3, pView4, pView5, pView6, pView7, pView8, pView9;
    public TextView					tvGrid, tvShape, tvBG, tvFrame, tvColorPicker, tvText, tvSticker, removeStickerView, dynamicTextView;
    public View						includeView1, includeView2, includeView3, includeView4, includeView5, includeView6, includeView7, includeView8, includeView9;
    public RelativeLayout screenShotLayout, shapeSliderView;
    public ImageView					ivBack, ivSave, ivFrame, ivBG;
    public CollageHorizontalListView	customListView;
    public Rect						thumbBounds;
    /**
     * The last value of each colour bar; onProgressChanged combines all three on every change, so
     * moving one bar keeps the values of the other two.
     */
    public int redProgress, greenProgress, blueProgress;
    /**
     * layout is the grid resource inflated into the stub; it starts as grid_one from the
     * constructor and changes only in setLayoutBasedFromChooser.
     */
    public int							layout, state;
    public View						mView;
    public TextView					 redToolTip, greenToolTip, blueToolTip;
    public int							seekBarPaddingLeft;
    public SeekBar                     mSeekBarForThickness, mSeekBarForShape, redSeekBar, greenSeekBar, blueSeekBar;
    public CollageSquareFrame squareFrame;
    public String[]			strArrayAssetBG, strArrayAssetSticker, strArrayAssetStickerLove, strArrayAssetFrame;
    public CollageAdapter mAdapter;

    /**
     * Acts as a 0 or 1 flag: saving is refused while it is 0, a gallery pick sets it to 1, and
     * picking a new grid sets it back to 0 because the rebuilt cells are empty.
     */
    public int					hasPickedImage = 0;
    /**
     * Each toolbar button calls resetFlag and then sets its own flag; loadBG_OR_STICKER_OR_Frame,
     * onItemClick, onBackPressed and the save button read them to decide what the strip or an OK
     * press means. resetFlag leaves isText alone; only SaveCollageTask.onPostExecute clears it.
     */
    public boolean				isBGFrameFlag = false, isColorPicker = false, isFrameFlag = false, isShapeFlag = false, isSticker = false, isStickerFlag = false, isText = false;
    /**
     * The save button sets isShare to false before starting SaveCollageTask; when it is true,
     * onPostExecute opens a share chooser instead of CollageShare.
     */
    public boolean				isFrameLoaded, isShare;
    /**
     * Slot i holds the pick button of cell i + 1 (ivOne at 0 through ivNine at 8), filled by
     * initializeViews; the loops that use the array skip null slots.
     */
    public ImageView[]			ivSelectorImage = new ImageView[10];
    public Uri cameraUri;
	/**
	 * The file a camera photo is read from and written back to by decodeFileFromUri; setImageUri
	 * sets it together with the Uri of the same file.
	 */
	public String imgPath;
public CollageEditGrid() {
        // Default grid until onCreate applies the number from the launching intent.
        this.layout = R.layout.grid_one;
        this.state = 0;
    }

    // Accessors used by the listener classes.
    public static boolean isStickerEnabled(CollageEditGrid collageEditGrid) {
        return collageEditGrid.isSticker;
    }

    public static boolean isTextEnabled(CollageEditGrid collageEditGrid) {
        return collageEditGrid.isText;
    }

    public static boolean isShareEnabled(CollageEditGrid collageEditGrid) {
        return collageEditGrid.isShare;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setSticker(CollageEditGrid collageEditGrid, boolean isSticker) {
        collageEditGrid.isSticker = isSticker;
        return isSticker;
    }

    public static boolean setText(CollageEditGrid collageEditGrid, boolean isText) {
        collageEditGrid.isText = isText;
        return isText;
    }


    /**
     * Static route into the private changeFrameThickness; the margins are recomputed from the
     * value passed on every call, so the order of calls does not accumulate.
     */
    public static void applyFrameThickness(CollageEditGrid collageEditGrid, int thickness) {
        collageEditGrid.changeFrameThickness(thickness);
    }

    public static void resetFlagsStatic(CollageEditGrid collageEditGrid) {
        collageEditGrid.resetFlag();
    }

    public static CollagePhotoSortView getStickerView(CollageEditGrid collageEditGrid) {
        return collageEditGrid.pStickerView;

    }

    public static void setOkImage(CollageEditGrid collageEditGrid) {
        collageEditGrid.showOkIcon();

    }

    /**
     * The folder takes effect only while the cache for the currently flagged category is still
     * null; after that the cached list is shown whatever folder is passed.
     */
    public static void loadAssetGridItems(CollageEditGrid collageEditGrid, String folder) {
        collageEditGrid.loadBG_OR_STICKER_OR_Frame(folder);
    }

    private int calculateInSampleSize(BitmapFactory.Options options) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The screen side used as the reference is the longer edge in landscape and the shorter
        // edge in portrait, so the target box follows the current orientation.
        int side = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The other screen side is computed but not used.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        // Target box from the reference side. Portrait 1080 x 1920: side 1080, standardWidth 720,
        // standardHeight 480. Landscape on the same screen: side 1920, width 1280, height 853.
        int standardWidth = (int) (side / 1.5d);
        int standardHeight = (int) (standardWidth / 1.5d);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > standardHeight || width > standardWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the factor while both halved dimensions still exceed the target, so the
            // result is a power of two. Example with target 720 x 480 and a 4000 x 3000 image:
            // halves are 2000 and 1500; factor 1 passes, 2 passes (1000 and 750), 4 fails on 375
            // against 480, so 4 is returned and the decode is 1000 x 750.
            while (halfHeight / inSampleSize > standardHeight && halfWidth / inSampleSize > standardWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Sets every present cell to MATCH_PARENT with an equal margin on all sides, equal to
     * half the slider value. Two neighbouring cells therefore end up separated by the full value.
     * For example, 10 gives 5 px per side and 10 px between cells. A layoutParams field is null
     * for cells that have not been bound.
     */
    private void changeFrameThickness(int thickness) {
        // Integer division drops the odd pixel: 15 gives 7 per side and 14 between cells.
        // setLayoutParams makes the new margins take effect on the next layout pass.
        int margin = thickness / 2;
        if (this.layoutParams1 != null) {
            this.layoutParams1.width = LayoutParams.MATCH_PARENT;
            this.layoutParams1.height = LayoutParams.MATCH_PARENT;
            this.layoutParams1.setMargins(margin, margin, margin, margin);
            this.pView1.setLayoutParams(this.layoutParams1);
            this.pView1.invalidate();
        }

        if (this.layoutParams2 != null) {
            this.layoutParams2.width = LayoutParams.MATCH_PARENT;
            this.layoutParams2.height = LayoutParams.MATCH_PARENT;
            this.layoutParams2.setMargins(margin, margin, margin, margin);
            this.pView2.setLayoutParams(this.layoutParams2);
        }

        if (this.layoutParams3 != null) {
            this.layoutParams3.width = LayoutParams.MATCH_PARENT;
            this.layoutParams3.height = LayoutParams.MATCH_PARENT;
            this.layoutParams3.setMargins(margin, margin, margin, margin);
            this.pView3.setLayoutParams(this.layoutParams3);
        }

        if (this.layoutParams4 != null) {
            this.layoutParams4.width = LayoutParams.MATCH_PARENT;
            this.layoutParams4.height = LayoutParams.MATCH_PARENT;
            this.layoutParams4.setMargins(margin, margin, margin, margin);
            this.pView4.setLayoutParams(this.layoutParams4);
        }
        if (this.layoutParams5 != null) {
            this.layoutParams5.width = LayoutParams.MATCH_PARENT;
            this.layoutParams5.height = LayoutParams.MATCH_PARENT;
            this.layoutParams5.setMargins(margin, margin, margin, margin);
            this.pView5.setLayoutParams(this.layoutParams5);
        }
        if (this.layoutParams6 != null) {
            this.layoutParams6.width = LayoutParams.MATCH_PARENT;
            this.layoutParams6.height = LayoutParams.MATCH_PARENT;
            this.layoutParams6.setMargins(margin, margin, margin, margin);
            this.pView6.setLayoutParams(this.layoutParams6);
        }
        if (this.layoutParams7 != null) {
            this.layoutParams7.width = LayoutParams.MATCH_PARENT;
            this.layoutParams7.height = LayoutParams.MATCH_PARENT;
            this.layoutParams7.setMargins(margin, margin, margin, margin);
            this.pView7.setLayoutParams(this.layoutParams7);
        }
        if (this.layoutParams8 != null) {
            this.layoutParams8.width = LayoutParams.MATCH_PARENT;
            this.layoutParams8.height = LayoutParams.MATCH_PARENT;
            this.layoutParams8.setMargins(margin, margin, margin, margin);
            this.pView8.setLayoutParams(this.layoutParams8);
        }
        if (this.layoutParams9 != null) {
            this.layoutParams9.width = LayoutParams.MATCH_PARENT;
            this.layoutParams9.height = LayoutParams.MATCH_PARENT;
            this.layoutParams9.setMargins(margin, margin, margin, margin);
            this.pView9.setLayoutParams(this.layoutParams9);
        }
    }

    /**
     * Decodes a picked or captured image at a reduced size. When isCamera is true, the path comes
     * from imgPath rather than the uri, and the photo is turned upright from its EXIF orientation
     * and written back over the same file as JPEG at quality 90. When isCamera is false, the uri's
     * string form is used directly as a file path, so it must already be a plain path, such as what
     * getPath returns. Any exception gives null.
     */
    private Bitmap decodeFileFromUri(Uri imageUri, boolean isCamera) {

        try {

            // Two passes: the bounds-only decode reads the size without allocating pixels, then
            // the second decode uses the sample factor computed from that size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (isCamera) {
                BitmapFactory.decodeFile(this.imgPath, options);
                options.inSampleSize = calculateInSampleSize(options);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(this.imgPath, options);
                ExifInterface exifInterface = new ExifInterface(this.imgPath);
                String orientString = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
                // A missing tag counts as normal orientation, giving no rotation; a non-numeric
                // tag makes parseInt throw, which the outer catch turns into a null result.
                int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
                // Only the three plain rotation values turn the photo; any other orientation
                // value, mirrored ones included, leaves it at 0 degrees.
                int rotate = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : 0;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotate = 180;
                }
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotate = 270;
                }
                System.out.println("ROTATION ANGLE  =   " + rotate);
                Matrix matrix = new Matrix();
                matrix.setRotate(rotate, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                // outWidth and outHeight now hold the size of the sampled bitmap, so the whole
                // decoded image is used. createBitmap sizes its output to the rotated bounds: a
                // 1000 x 750 decode turned 90 degrees comes back 750 x 1000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
                FileOutputStream fileOutputStream = null;
                try {
                    // The upright image replaces the file at imgPath; if writing or closing fails,
                    // the rotated bitmap is still returned, so the caller gets the picture even
                    // when the file is not updated.
                    fileOutputStream = new FileOutputStream(this.imgPath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    try {
                        fileOutputStream.close();
                        return bitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return bitmap;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }
                    return bitmap;
                }

            }
            // Uri.toString gives back the exact string that was parsed, so a plain path passed
            // through Uri.parse reaches decodeFile unchanged.
            BitmapFactory.decodeFile(String.valueOf(imageUri), options);
            options.inSampleSize = calculateInSampleSize(options);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(String.valueOf(imageUri), options);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void displayFullScreenAds() {
    }

    /**
     * Maps a picked Uri to a filesystem path, trying document providers first, then content and
     * file schemes; null means no path could be found, and callers treat that as no pick.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getPath(Uri uri) {

        int version = Build.VERSION.SDK_INT;
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // An external storage document id such as primary:DCIM/a.jpg splits into the
                // volume and the relative path, giving the external storage directory plus
                // /DCIM/a.jpg; other volumes give null.
                String[] segments = DocumentsContract.getDocumentId(uri).split(":");
                if (!"primary".equalsIgnoreCase(segments[0])) {
                    return null;
                }
                return Environment.getExternalStorageDirectory() + "/" + segments[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long; a non-numeric id gives no path.
                try {
                    // The document id of a download is appended as a row id to the public
                    // downloads content Uri, and its data column is read through getDataColumn.
                    return getDataColumn(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!"com.android.providers.media.documents".equals(uri.getAuthority())) {
                    return null;
                }
                // A media document id such as image:42 selects the image table and queries row _id
                // = 42; the prefix chooses between the image, video and audio tables.
                String[] segments = DocumentsContract.getDocumentId(uri).split(":");
                String type = segments[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(contentUri, "_id=?", new String[]{segments[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment of the Uri is returned as the path without
            // any query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            // Any other content Uri is queried directly for its data column.
            return getDataColumn(uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private void initializeViews() {
        // Must run after setContentView, since every lookup here searches the hierarchy that call
        // just created.
        this.squareFrame = (CollageSquareFrame) findViewById(R.id.squareFrameLayout);
        this.stub = (ViewStub) findViewById(R.id.changeLayout);
        // The grid resource must be set before inflate; after inflation the cells are part of the
        // content view, so the findViewById calls below can reach them.
        this.stub.setLayoutResource(this.layout);
        View inflated = this.stub.inflate();
        new ShapeDrawable(new OvalShape());
        this.llBackground = (LinearLayout) inflated.findViewById(R.id.llBackground);
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.grey));
        this.pStickerView = (CollagePhotoSortView) findViewById(R.id.photoSorterStickerView);
        this.screenShotLayout = (RelativeLayout) findViewById(R.id.rlScreenShot);
        this.shapeSliderView = (RelativeLayout) findViewById(R.id.rlSliderShapeView);
        this.colorPickerLayout = (LinearLayout) findViewById(R.id.rlColorPicker);
        this.customListView = (CollageHorizontalListView) findViewById(R.id.hlvCustomList);
        this.ivSave = (ImageView) findViewById(R.id.ivSave);
        this.ivBack = (ImageView) findViewById(R.id.ivBack);
        this.tvGrid = (TextView) findViewById(R.id.tvGrid);
        this.tvShape = (TextView) findViewById(R.id.tvShape);
        this.tvBG = (TextView) findViewById(R.id.tvBG);
        this.tvFrame = (TextView) findViewById(R.id.tvFrame);
        this.tvColorPicker = (TextView) findViewById(R.id.tvColorPicker);
        this.tvSticker = (TextView) findViewById(R.id.tvSticker);
        this.tvText = (TextView) findViewById(R.id.textwrite);
        this.removeStickerView = (TextView) findViewById(R.id.ivRemoveSticker);
        this.includeView1 = findViewById(R.id.view1);
        this.includeView2 = findViewById(R.id.view2);
        this.includeView3 = findViewById(R.id.view3);
        this.includeView4 = findViewById(R.id.view4);
        this.includeView5 = findViewById(R.id.view5);
        this.includeView6 = findViewById(R.id.view6);
        this.includeView7 = findViewById(R.id.view7);
        this.includeView8 = findViewById(R.id.view8);
        this.includeView9 = findViewById(R.id.view9);
        this.ivFrame = (ImageView) findViewById(R.id.ivFrame);
        this.mSeekBarForThickness = (SeekBar) findViewById(R.id.seekBarForDensity);
        this.mSeekBarForShape = (SeekBar) findViewById(R.id.seekBarForShape);
        // The spacing bar starts at 10 to match the changeFrameThickness(10) call further down.
        this.mSeekBarForThickness.setProgress(10);
        if (this.includeView1 != null) {
            // Each cell present in the chosen grid gets its sort view, its LayoutParams for
            // spacing changes, and its pick button in the matching ivSelectorImage slot.
            this.pView1 = (CollagePhotoSortView) this.includeView1.findViewById(R.id.photoSortrViewOne);
            this.pView1.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams1 = (LayoutParams) this.pView1.getLayoutParams();
            this.ivSelectorImage[0] = (ImageView) this.includeView1.findViewById(R.id.ivOne);
        }
        if (this.includeView2 != null) {
            this.pView2 = (CollagePhotoSortView) this.includeView2.findViewById(R.id.photoSortrViewTwo);
            // Cell two takes colorPrimary as its background, while every other cell takes imagebg.
            this.pView2.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
            this.layoutParams2 = (LayoutParams) this.pView2.getLayoutParams();
            this.ivSelectorImage[1] = (ImageView) this.includeView2.findViewById(R.id.ivTwo);
        }
        if (this.includeView3 != null) {
            this.pView3 = (CollagePhotoSortView) this.includeView3.findViewById(R.id.photoSortrViewThree);
            this.pView3.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams3 = (LayoutParams) this.pView3.getLayoutParams();
            this.ivSelectorImage[2] = (ImageView) this.includeView3.findViewById(R.id.ivThree);
        }
        if (this.includeView4 != null) {
            this.pView4 = (CollagePhotoSortView) this.includeView4.findViewById(R.id.photoSortrViewFour);
            this.pView4.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams4 = (LayoutParams) this.pView4.getLayoutParams();
            this.ivSelectorImage[3] = (ImageView) this.includeView4.findViewById(R.id.ivFour);
        }
        if (this.includeView5 != null) {
            this.pView5 = (CollagePhotoSortView) this.includeView5.findViewById(R.id.photoSortrViewFive);
            this.pView5.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams5 = (LayoutParams) this.pView5.getLayoutParams();
            this.ivSelectorImage[4] = (ImageView) this.includeView5.findViewById(R.id.ivFive);
        }
        if (this.includeView6 != null) {
            this.pView6 = (CollagePhotoSortView) this.includeView6.findViewById(R.id.photoSortrViewSix);
            this.pView6.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams6 = (LayoutParams) this.pView6.getLayoutParams();
            this.ivSelectorImage[5] = (ImageView) this.includeView6.findViewById(R.id.ivSix);
        }
        if (this.includeView7 != null) {
            this.pView7 = (CollagePhotoSortView) this.includeView7.findViewById(R.id.photoSortrViewSeven);
            this.pView7.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams7 = (LayoutParams) this.pView7.getLayoutParams();
            this.ivSelectorImage[6] = (ImageView) this.includeView7.findViewById(R.id.ivSeven);
        }
        if (this.includeView8 != null) {
            this.pView8 = (CollagePhotoSortView) this.includeView8.findViewById(R.id.photoSortrViewEight);
            this.pView8.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams8 = (LayoutParams) this.pView8.getLayoutParams();
            this.ivSelectorImage[7] = (ImageView) this.includeView8.findViewById(R.id.ivEight);
        }
        if (this.includeView9 != null) {
            this.pView9 = (CollagePhotoSortView) this.includeView9.findViewById(R.id.photoSortrViewNine);
            this.pView9.setBackgroundColor(getResources().getColor(R.color.imagebg));
            this.layoutParams9 = (LayoutParams) this.pView9.getLayoutParams();
            this.ivSelectorImage[8] = (ImageView) this.includeView9.findViewById(R.id.ivNine);
        }
        this.ivBack.setOnClickListener(this);
        this.redSeekBar = (SeekBar) findViewById(R.id.redSeekBar);
        this.greenSeekBar = (SeekBar) findViewById(R.id.greenSeekBar);
        this.blueSeekBar = (SeekBar) findViewById(R.id.blueSeekBar);
        this.redToolTip = (TextView) findViewById(R.id.redToolTip);
        this.greenToolTip = (TextView) findViewById(R.id.greenToolTip);
        this.blueToolTip = (TextView) findViewById(R.id.blueToolTip);
        // The colour listeners are attached here; the padding read from the red bar is later used
        // to place both the red and the blue tooltip.
        this.redSeekBar.setOnSeekBarChangeListener(this);
        this.greenSeekBar.setOnSeekBarChangeListener(this);
        this.blueSeekBar.setOnSeekBarChangeListener(this);
        this.redSeekBar.setProgress(0);
        this.greenSeekBar.setProgress(0);
        this.blueSeekBar.setProgress(0);
        this.seekBarPaddingLeft = this.redSeekBar.getPaddingLeft();
        // Every bound pick button sends its clicks to onClick, which maps the button id to its
        // cell.
        for (int i = 0; i < this.ivSelectorImage.length; i++) {
            if (this.ivSelectorImage[i] != null) {
                this.ivSelectorImage[i].setOnClickListener(this);
            }
        }

        if (this.tvGrid != null) {
            this.tvGrid.setOnClickListener(this);
        }
        if (this.tvFrame != null) {
            this.tvFrame.setOnClickListener(this);
        }
        if (this.tvBG != null) {
            this.tvBG.setOnClickListener(this);
        }
        if (this.tvShape != null) {
            this.tvShape.setOnClickListener(this);
        }
        if (this.tvColorPicker != null) {
            this.tvColorPicker.setOnClickListener(this);
        }
        if (this.customListView != null) {
            this.customListView.setOnItemClickListener(this);
        }
        if (this.ivSave != null) {
            this.ivSave.setOnClickListener(this);
        }
        if (this.tvSticker != null) {
            this.tvSticker.setOnClickListener(this);
        }
        if (this.tvText != null) {
            this.tvText.setOnClickListener(this);
        }
        if (this.mSeekBarForThickness != null) {
            // The starting progress and spacing are applied before the listener is attached, and
            // changeFrameThickness(10) sets them directly, giving 5 px margins and 10 px between
            // cells.
            this.mSeekBarForThickness.incrementProgressBy(10);
            this.mSeekBarForThickness.setProgress(10);
            this.mSeekBarForThickness.setMax(100);
            changeFrameThickness(10);
            this.mSeekBarForThickness.setOnSeekBarChangeListener(new FrameThicknessSeekBarListener(this));
        }
    }

    /**
     * Shows the asset strip for whichever panel flag is set, checked in the order frame, sticker,
     * sticker love, background. Each list is loaded from assets once and cached, so folder only
     * matters on the first load of each category. A failed load stays null and is tried again on
     * the next call.
     */
    private void loadBG_OR_STICKER_OR_Frame(String folder) {
        // The strip is shown before the adapter is set; if no flag is set, it becomes visible with
        // whatever adapter it held before.
        this.customListView.setVisibility(View.VISIBLE);
        if (this.isFrameFlag) {
            if (this.strArrayAssetFrame == null) {
                this.strArrayAssetFrame = loadImagesFromAssets(folder);
            }
            this.customListView.setAdapter(new ImageAdapter(this, this.strArrayAssetFrame));
        } else if (this.isSticker) {
            if (this.strArrayAssetSticker == null) {
                this.strArrayAssetSticker = loadImagesFromAssets(folder);
            }
            this.customListView.setAdapter(new ImageAdapter(this, this.strArrayAssetSticker));
        } else if (this.isStickerFlag) {
            if (this.strArrayAssetStickerLove == null) {
                this.strArrayAssetStickerLove = loadImagesFromAssets(folder);
            }
            this.customListView.setAdapter(new ImageAdapter(this, this.strArrayAssetStickerLove));
        } else if (this.isBGFrameFlag) {
            if (this.strArrayAssetBG == null) {
                this.strArrayAssetBG = loadImagesFromAssets(folder);
            }
            this.customListView.setAdapter(new ImageAdapter(this, this.strArrayAssetBG));
        }
    }

    private String[] loadImagesFromAssets(String folder) {
        String[] pathList;
        try {
            // The path array has the same length as the listing; names without .png or .jpg leave
            // a null at their index, so strip positions stay aligned with the listing. An empty
            // folder yields an empty array, which is cached, while an exception yields null, which
            // is not.
            String[] names = getResources().getAssets().list(folder);
            pathList = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                if (names[i].contains(".png") || names[i].contains(".jpg")) {
                    pathList[i] = folder + File.separator + names[i];
                }
                Log.d("", names[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            pathList = null;
        }
        return pathList;
    }

    /**
     * The request code is PICK_FROM_GALLERY; onActivityResult places the result into pSelected.
     */
    private void onGalleryClicked() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_FROM_GALLERY);
    }

    /**
     * Only clears flags; hiding the strip, colour picker and shape slider is left to the caller,
     * as onBackPressed and the save button show.
     */
    private void resetFlag() {
        this.isBGFrameFlag = false;
        this.isFrameFlag = false;
        this.isStickerFlag = false;
        this.isColorPicker = false;
        this.isShapeFlag = false;
        this.isSticker = false;
    }

    private Uri setImageUri() {
        // The file name is image followed by the current time in milliseconds, placed in DCIM on
        // external storage; imgPath keeps the same file as an absolute path.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image" + new Date().getTime() + ".png");
        Uri imgUri = Uri.fromFile(file);
        this.imgPath = file.getAbsolutePath();
        return imgUri;
    }

    private void setLayoutBasedFromChooser(int gridItemNo) {
        System.out.println("Selected ID is : - " + gridItemNo);
        // Positions are zero-based: 3 selects grid_four and 69 selects grid_seventy. A number
        // outside 0 to 69 keeps the current layout, but the screen is still rebuilt below.
        switch (gridItemNo) {
            case 0:
                this.layout = R.layout.grid_one;
                break;
            case 1:
                this.layout = R.layout.grid_two;
                break;
            case 2:
                this.layout = R.layout.grid_three;
                break;
            case 3:
                this.layout = R.layout.grid_four;
                break;
            case 4:
                this.layout = R.layout.grid_five;
                break;
            case 5:
                this.layout = R.layout.grid_six;
                break;
            case 6:
                this.layout = R.layout.grid_seven;
                break;
            case 7:
                this.layout = R.layout.grid_eight;
                break;
            case 8:
                this.layout = R.layout.grid_nine;
                break;
            case 9:
                this.layout = R.layout.grid_ten;
                break;
            case 10:
                this.layout = R.layout.grid_eleven;
                break;
            case 11:
                this.layout = R.layout.grid_twelve;
                break;
            case 12:
                this.layout = R.layout.grid_thrteen;
                break;
            case 13:
                this.layout = R.layout.grid_fourteen;
                break;
            case 14:
                this.layout = R.layout.grid_fifteen;
                break;
            case 15:
                this.layout = R.layout.grid_sixteen;
                break;
            case 16:
                this.layout = R.layout.grid_seventeen;
                break;
            case 17:
                this.layout = R.layout.grid_eighteen;
                break;
            case 18:
                this.layout = R.layout.grid_nineteen;
                break;
            case 19:
                this.layout = R.layout.grid_tweenty;
                break;
            case 20:
                this.layout = R.layout.grid_tweenty_one;
                break;
            case 21:
                this.layout = R.layout.grid_tweenty_two;
                break;
            case 22:
                this.layout = R.layout.grid_twenty_three;
                break;
            case 23:
                this.layout = R.layout.grid_twenty_four;
                break;
            case 24:
                this.layout = R.layout.grid_twenty_five;
                break;
            case 25:
                this.layout = R.layout.grid_twenty_six;
                break;
            case 26:
                this.layout = R.layout.grid_twenty_seven;
                break;
            case 27:
                this.layout = R.layout.grid_twenty_eight;
                break;
            case 28:
                this.layout = R.layout.grid_twenty_nine;
                break;
            case 29:
                this.layout = R.layout.grid_thirty;
                break;
            case 30:
                this.layout = R.layout.grid_thirty_one;
                break;
            case 31:
                this.layout = R.layout.grid_thirty_two;
                break;
            case 32:
                this.layout = R.layout.grid_thirty_three;
                break;
            case 33:
                this.layout = R.layout.grid_thirty_four;
                break;
            case 34:
                this.layout = R.layout.grid_thirty_five;
                break;
            case 35:
                this.layout = R.layout.grid_thirty_six;
                break;
            case 36:
                this.layout = R.layout.grid_thirty_seven;
                break;
            case 37:
                this.layout = R.layout.grid_thirty_eight;
                break;
            case 38:
                this.layout = R.layout.grid_thirty_nine;
                break;
            case 39:
                this.layout = R.layout.grid_fourty;
                break;
            case 40:
                this.layout = R.layout.grid_fourty_one;
                break;
            case 41:
                this.layout = R.layout.grid_fourty_two;
                break;
            case 42:
                this.layout = R.layout.grid_fourty_three;
                break;
            case 43:
                this.layout = R.layout.grid_fourty_four;
                break;
            case 44:
                this.layout = R.layout.grid_fourty_five;
                break;
            case 45:
                this.layout = R.layout.grid_fourty_six;
                break;
            case 46:
                this.layout = R.layout.grid_fourty_seven;
                break;
            case 47:
                this.layout = R.layout.grid_fourty_eight;
                break;
            case 48:
                this.layout = R.layout.grid_fourty_nine;
                break;
            case 49:
                this.layout = R.layout.grid_fifty;
                break;
            case 50:
                this.layout = R.layout.grid_fifty_one;
                break;
            case 51:
                this.layout = R.layout.grid_fifty_two;
                break;
            case 52:
                this.layout = R.layout.grid_fifty_three;
                break;
            case 53:
                this.layout = R.layout.grid_fifty_four;
                break;
            case 54:
                this.layout = R.layout.grid_fifty_five;
                break;
            case 55:
                this.layout = R.layout.grid_fifty_six;
                break;
            case 56:
                this.layout = R.layout.grid_fifty_seven;
                break;
            case 57:
                this.layout = R.layout.grid_fifty_eight;
                break;
            case 58:
                this.layout = R.layout.grid_fifty_nine;
                break;
            case 59:
                this.layout = R.layout.grid_sixty;
                break;
            case 60:
                this.layout = R.layout.grid_sixty_one;
                break;
            case 61:
                this.layout = R.layout.grid_sixty_two;
                break;
            case 62:
                this.layout = R.layout.grid_sixty_three;
                break;
            case 63:
                this.layout = R.layout.grid_sixty_four;
                break;
            case 64:
                this.layout = R.layout.grid_sixty_five;
                break;
            case 65:
                this.layout = R.layout.grid_sixty_six;
                break;
            case 66:
                this.layout = R.layout.grid_sixty_seven;
                break;
            case 67:
                this.layout = R.layout.grid_sixty_eight;
                break;
            case 68:
                this.layout = R.layout.grid_sixty_nine;
                break;
            case 69:
                this.layout = R.layout.grid_seventy;
                break;
            default:
                break;
        }
        // setContentView must come before initializeViews. It supplies a fresh ViewStub, and a
        // stub can be inflated only once, so rebuilding without it would fail on a second layout
        // change.
        setContentView(R.layout.activity_collage_edit_grid);
        initializeViews();

        // setContentView creates a new AdView each time, so a banner is requested again after
        // every rebuild.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void showOkIcon() {
        // Switches the save button to the OK icon while a panel is open; the save button and
        // onBackPressed set it back to the save icon.
        this.ivSave.setImageResource(R.drawable.ok);
    }


    /**
     * Request codes handled here: PICK_FROM_GALLERY gallery pick, 3 grid chooser, 17
     * a result string that can close this screen, 99 another image pick, 102 text entry, and
     * 888888 a camera photo at imgPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is handled in this first block; the early return below then leaves every
        // other request code to act only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            // getPath is null for a picture it cannot turn into a path; that counts as no pick.
            if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK && data != null && getPath(data.getData()) != null) {
                // getPath runs twice for the same Uri, once for the check and once here; the
                // resulting path is decoded at reduced size and added to the cell chosen by the
                // selector click.
                this.pSelected.addImage(this, decodeFileFromUri(Uri.parse(getPath(data.getData())), false));
                this.hasPickedImage = 1;
            } else if (requestCode == PICK_FROM_GALLERY) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 3) {
            // The chooser returns grid_item_no, and a missing extra falls back to position 0,
            // which is grid_one.
            if (data != null) {
                // The colour bars are reset because the rebuilt layout starts with the default
                // grey background again, and the rebuilt cells are empty.
                this.hasPickedImage = 0;
                this.redSeekBar.setProgress(0);
                this.greenSeekBar.setProgress(0);
                this.blueSeekBar.setProgress(0);
                setLayoutBasedFromChooser(data.getIntExtra("grid_item_no", 0));

            }
        } else if (requestCode == 17) {
            if (data != null) {
                String result = data.getStringExtra("result");
                Log.d("result", result);
                // matches treats its argument as a regular expression over the whole string, so
                // only a result that is exactly ok closes the screen.
                if (result.matches("ok")) {
                    finish();
                }
            }
        } else if (requestCode == 99) {
            if (this.pSelected != null) {
                // The cell is emptied first, so it shows only the new picture; any Throwable is
                // caught, including one from a null intent or a null path.
                this.pSelected.clearImages();
                try {
                    Log.d("sasndee", "dgdg" + Uri.parse(getPath(data.getData())));
                    Toast.makeText(this, "sas" + getPath(data.getData()), Toast.LENGTH_SHORT).show();
                    this.pSelected.addImage(this, decodeFileFromUri(Uri.parse(getPath(data.getData())), false));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 102) {
            Log.d("cME1", "GDAJSFHDFKASJHFA");
            if (data != null) {
                Log.d("cME", "GDAJSFHDFKASJHFA");

                // A missing text size defaults to 16; the colour string and font name go to
                // addTextView unchanged.
                addTextView(data.getStringExtra("text"), data.getStringExtra("textcolor"), data.getStringExtra("textfont"), data.getIntExtra("textsize", 16));
            }
        } else if (requestCode != 888888) {


        } else if (this.pSelected != null) {
            this.pSelected.clearImages();
            try {
                // With isCamera set, the Uri argument is not used; the photo is read from imgPath.
                this.pSelected.addImage(this, decodeFileFromUri(this.cameraUri, true));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes whichever panel is open and restores the save icon; isSticker and isText are not
        // part of this check, so with neither of the listed flags set, back shows the confirmation
        // dialog.
        if (this.isBGFrameFlag || this.isFrameFlag || this.isStickerFlag || this.isColorPicker || this.isShapeFlag) {
            this.ivSave.setImageResource(R.drawable.save);
            this.customListView.setVisibility(View.GONE);
            this.colorPickerLayout.setVisibility(View.GONE);
            this.shapeSliderView.setVisibility(View.GONE);
            resetFlag();
        } else {
            DialogInterface.OnClickListener yesListener = new BackConfirmListener(this);
            DialogInterface.OnClickListener noListener = new CancelDialogClickListener(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Want to go back, changes will be lost?").setCancelable(false).setPositiveButton("Yes", yesListener).setNegativeButton("No", noListener);
            builder.show();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Back and the grid button share this case: both open the grid chooser with request
            // code 3, and the selected grid returns through onActivityResult.
            case R.id.ivBack:
            case R.id.tvGrid:
                Intent intent = new Intent(this, CollageSelectGrid.class);
                intent.putExtra("show_chooser_from_grid_click", true);
                startActivityForResult(intent, 3);


                return;

            case R.id.ivNine:

                // pSelected must be set before the picker starts, because onActivityResult places
                // the picture into whatever cell it names when the result arrives.
                this.pSelected = this.pView9;
                onGalleryClicked();
                return;
            case R.id.ivEight:

                this.pSelected = this.pView8;
                onGalleryClicked();
                return;
            case R.id.ivSeven:

                this.pSelected = this.pView7;
                onGalleryClicked();
                return;
            case R.id.ivSix:

                this.pSelected = this.pView6;
                onGalleryClicked();
                return;
            case R.id.ivFive:

                this.pSelected = this.pView5;
                onGalleryClicked();
                return;
            case R.id.ivFour:

                this.pSelected = this.pView4;
                onGalleryClicked();
                return;
            case R.id.ivThree:

                this.pSelected = this.pView3;
                onGalleryClicked();
                return;
            case R.id.ivTwo:

                this.pSelected = this.pView2;
                onGalleryClicked();
                return;
            case R.id.ivOne:

                this.pSelected = this.pView1;
                onGalleryClicked();
                return;
            case R.id.ivSave:
                // Saving needs at least one gallery pick since the last grid change; a camera
                // result does not set the flag.
                if (this.hasPickedImage != 1) {
                    Toast toast = Toast.makeText(this, "Please Select Atleast One Image", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                this.ivSave.setImageResource(R.drawable.save);

                this.customListView.setVisibility(View.GONE);
                this.shapeSliderView.setVisibility(View.GONE);
                this.colorPickerLayout.setVisibility(View.GONE);
                this.removeStickerView.setVisibility(View.GONE);
                // While a panel is open, the save icon acts as the OK button shown by showOkIcon:
                // the first press only closes the panel, and a later press saves.
                if (this.isBGFrameFlag || this.isColorPicker || this.isFrameFlag || this.isShapeFlag || this.isSticker) {


                    resetFlag();
                    return;
                } else {
                    resetFlag();
                    this.isShare = false;
                    // The save task opens CollageShare and finishes this screen once the file is
                    // written.
                    new SaveCollageTask().execute(new Void[0]);
                    return;
                }
            case R.id.tvFrame:
                showOkIcon();
                resetFlag();
                // The frame and background buttons differ only in the flag they set and the asset
                // folder they name, frame or bg.
                this.isFrameFlag = true;
               loadBG_OR_STICKER_OR_Frame("frame");
                return;
            case R.id.tvBG:
                showOkIcon();
                resetFlag();
                this.isBGFrameFlag = true;
                loadBG_OR_STICKER_OR_Frame("bg");
                return;
            case R.id.tvShape:
                if (this.shapeSliderView != null) {
                    // The slider is shown only when the layout contains it; the OK icon is set in
                    // either case.
                    this.shapeSliderView.setVisibility(View.VISIBLE);
                    showOkIcon();
                    resetFlag();
                    this.isShapeFlag = true;
                }
                showOkIcon();


                return;

            case R.id.tvColorPicker:
                showOkIcon();
                resetFlag();
                this.isColorPicker = true;
                this.colorPickerLayout.setVisibility(View.VISIBLE);
                return;

            case R.id.tvSticker:
                // Proceed goes to StickerProceedListener and Cancel to CancelDialogClickListener;
                // this case changes no flags by itself.
                DialogInterface.OnClickListener proceedListener = new StickerProceedListener(this);
                DialogInterface.OnClickListener cancelListener = new CancelDialogClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("NOTE: Before stickers you need to add images.If You add stickers then you are not able to change images").setCancelable(false).setPositiveButton("Proceed", proceedListener).setNegativeButton("Cancel", cancelListener);

                builder.show();
                return;
            case R.id.textwrite:
                // The text button only clears the panel flags here.
                resetFlag();
                return;
            default:
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The image loader is a process-wide singleton, so it is configured only once; onItemClick
        // needs it to be ready before calling loadImageSync.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }

Bundle extras = getIntent().getExtras();
        int gridItemNo;
        if (extras == null) {
            gridItemNo = 0;
        } else {
            // getInt returns 0 when the key is absent, which selects grid_one.
            gridItemNo = extras.getInt("grid_item_no");
        }
        setLayoutBasedFromChooser(gridItemNo);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        System.out.println("isBGFrameFlag = " + this.isBGFrameFlag);
        System.out.println("isFrameFlag = " + this.isFrameFlag);
        System.out.println("isStickerFlag = " + this.isStickerFlag);
        // Flags are checked in the order background, sticker, frame, sticker love; position
        // indexes the same cached array that loadBG_OR_STICKER_OR_Frame gave the strip for that
        // flag.
        if (this.isBGFrameFlag) {

            if (this.llBackground != null) {
                this.llBackground.setBackground(new BitmapDrawable(getResources(), ImageLoader.getInstance().loadImageSync("assets://" + this.strArrayAssetBG[position])));
            }
        } else if (this.isSticker) {

            if (this.pStickerView != null) {
                this.pStickerView.addImage(this, ImageLoader.getInstance().loadImageSync("assets://" + this.strArrayAssetSticker[position]));
            }
        } else {
            if (this.isFrameFlag) {

                if (this.squareFrame != null) {
                    this.ivFrame.setBackground(new BitmapDrawable(getResources(), ImageLoader.getInstance().loadImageSync("assets://" + this.strArrayAssetFrame[position])));
                }
            } else if (this.isStickerFlag && this.pStickerView != null) {
                this.pStickerView.addImage(this, ImageLoader.getInstance().loadImageSync("assets://" + this.strArrayAssetStickerLove[position]));
            }
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch to the view's other handlers.
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.redSeekBar) {
            this.redProgress = progress;
            // The thumb bounds are relative to the bar's content area, so the left padding is
            // added to place the tooltip over the thumb.
            this.thumbBounds = seekBar.getThumb().getBounds();
            this.redToolTip.setX(this.seekBarPaddingLeft + this.thumbBounds.left);
            // Leading spaces pad the label to three characters: 5 shows as two spaces and 5, 42 as
            // one space and 42, and 200 with no padding.
            if (progress < 10) {
                this.redToolTip.setText("  " + this.redProgress);
            } else if (progress < 100) {
                this.redToolTip.setText(" " + this.redProgress);
            } else {
                this.redToolTip.setText("" + this.redProgress);
            }
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            this.greenProgress = progress;
            this.thumbBounds = seekBar.getThumb().getBounds();
            this.greenToolTip.setX(seekBar.getPaddingLeft() + this.thumbBounds.left);
            if (progress < 10) {
                this.greenToolTip.setText("  " + this.greenProgress);
            } else if (progress < 100) {
                this.greenToolTip.setText(" " + this.greenProgress);
            } else {
                this.greenToolTip.setText("" + this.greenProgress);
            }
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            this.blueProgress = progress;
            this.thumbBounds = seekBar.getThumb().getBounds();
            this.blueToolTip.setX(this.seekBarPaddingLeft + this.thumbBounds.left);
            if (progress < 10) {
                this.blueToolTip.setText("  " + this.blueProgress);
            } else if (progress < 100) {
                this.blueToolTip.setText(" " + this.blueProgress);
            } else {
                this.blueToolTip.setText("" + this.blueProgress);
            }
        }
        // Any bar change repaints the background from all three stored values, overriding the grey
        // set in initializeViews or a background image from the strip.
        this.llBackground.setBackgroundColor(Color.rgb(this.redProgress, this.greenProgress, this.blueProgress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void showSelectorImages() {
        // Called after a save to bring back the pick buttons that onPreExecute hid before the
        // snapshot.
        for (int i = 0; i < this.ivSelectorImage.length; i++) {
            if (this.ivSelectorImage[i] != null) {
                this.ivSelectorImage[i].setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideSelectorImages() {
        for (int i = 0; i < this.ivSelectorImage.length; i++) {
            if (this.ivSelectorImage[i] != null) {
                this.ivSelectorImage[i].setVisibility(View.GONE);
            }
        }
    }

    public void addTextView(String text, String textColor, String textFont, int textSize) {
        // Each call adds a new TextView; dynamicTextView refers only to the latest one, and its
        // tag holds the same string as its text.
        this.dynamicTextView = new TextView(this);
        this.dynamicTextView.setText(text);
        this.dynamicTextView.setTag(text);
        // Color.parseColor throws IllegalArgumentException for an unknown colour string, and
        // createFromAsset fails if the font file named by textFont plus .ttf is not in the assets.
        this.dynamicTextView.setTextColor(Color.parseColor(textColor));
        this.dynamicTextView.setTextSize(textSize);
        this.dynamicTextView.setTypeface(Typeface.createFromAsset(getAssets(), textFont + ".ttf"));
        Log.d("adding", "yescalled");
        // The view is added with default layout parameters, so RelativeLayout places it at the
        // top-left corner.
        this.screenShotLayout.addView(this.dynamicTextView);

    }

    /**
     * Returns the data column of the first matching row, or null when the query gives no cursor or
     * no rows.
     */
    public String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String filePath = null;
        try {
            // Only the data column is requested; selection and selectionArgs narrow the query to a
            // single row id for media documents and are null otherwise.
            cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider does not expose the data column;
                // the catch below closes the cursor and passes the error on.
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                cursor.close();
                return filePath;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            // The cursor is closed on every path, including this one, where the original error is
            // rethrown to the caller.
            throw th;
        }
        return filePath;
    }

    /**
     * Writes a snapshot of squareFrame, taken on the UI thread in onPreExecute, to a PNG named by
     * the current second, in a folder named after the app under external storage. It then has the
     * media scanner index the file, so it appears in gallery apps.
     */
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set before writing, so the share Uri and the media scan name the same file; set to null
         * if writing fails.
         */
        public String savedPath;

        public SaveCollageTask() {
        }

        // For SaveErrorRunnable, which reports a failed save on this screen.
        public CollageEditGrid getActivity() {
            return CollageEditGrid.this;
        }

        @Override
        public Void doInBackground(Void... params) {
            // A folder named after the app, directly under external storage; mkdirs does nothing
            // if it already exists.
            File imageDirectory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + CollageEditGrid.this.getResources().getString(R.string.app_name));
            imageDirectory.mkdirs();
            // The name has one-second resolution, so a second save in the same second reuses the
            // name, and the existing file is deleted first.
            File file = new File(imageDirectory, "Frame_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date()) + ".png");
            this.savedPath = file.getAbsolutePath();
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect on the output.
                snapshotBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                // Registers the finished file with the media store so gallery apps list it without
                // a rescan.
                MediaScannerConnection.scanFile(CollageEditGrid.this.getApplicationContext(), new String[]{this.savedPath}, new String[]{"image/png"}, null);
            } catch (Exception e) {
                e.printStackTrace();
                // doInBackground runs off the UI thread, so the error report is posted back to the
                // UI thread. With no saved path, onPostExecute keeps this screen open.
                this.savedPath = null;
                CollageEditGrid.this.runOnUiThread(new SaveErrorRunnable(this));
            }
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after the write, whether or not it succeeded, so the pick
            // buttons always come back.
            CollageEditGrid.this.showSelectorImages();
            // Only one flag is cleared per save: the sticker flag if set, otherwise the text flag.
            if (CollageEditGrid.isStickerEnabled(CollageEditGrid.this)) {
                CollageEditGrid.setSticker(CollageEditGrid.this, false);
            } else if (CollageEditGrid.isTextEnabled(CollageEditGrid.this)) {
                CollageEditGrid.setText(CollageEditGrid.this, false);
            }
            if (CollageEditGrid.isShareEnabled(CollageEditGrid.this)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                // The file written in doInBackground is shared through a file Uri with a wildcard
                // type and a promotional text.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + this.savedPath));
                intent.putExtra(Intent.EXTRA_TEXT, "I have shared this using " + CollageEditGrid.this.getString(R.string.app_name) + " app, download it at http://play.google.com/store/apps/details?id=" + CollageEditGrid.this.getPackageName());
                CollageEditGrid.this.startActivity(Intent.createChooser(intent, "Share Collage"));
            } else if (this.savedPath != null) {
                Toast.makeText(CollageEditGrid.this.getApplicationContext(), "Collage is saved", Toast.LENGTH_SHORT).show();
                // With CLEAR_TOP and SINGLE_TOP, an instance of CollageShare already in the task
                // is brought forward with activities above it cleared instead of a new one being
                // created; this screen then finishes.
                startActivity(new Intent(getApplicationContext(), CollageShare.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            // The pick buttons are hidden before the capture so they do not appear in the saved
            // image; capturing here keeps view drawing on the UI thread.
            CollageEditGrid.this.hideSelectorImages();
            CollageEditGrid.this.captureView(CollageEditGrid.this.squareFrame);

            int currentApiVersion = Build.VERSION.SDK_INT;
            if (CollageEditGrid.isStickerEnabled(CollageEditGrid.this)) {

            } else {
                CollageEditGrid.isShareEnabled(CollageEditGrid.this);
            }
            super.onPreExecute();
        }
    }

    public Bitmap captureView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // createBitmap throws for a width or height of 0.
        snapshotBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshotBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is drawn first and view.draw then paints the content over it; a fresh
            // ARGB_8888 bitmap already starts transparent.
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        return snapshotBitmap;
    }

    /**
     * Set in initializeViews from the current content view; each setContentView gives a new,
     * uninflated stub.
     */
    public ViewStub stub;

}

/*
 * Lets the user type a caption and style it, then hands the rendered caption back to the calling
 * collage screen as a bitmap. onCreate looks up the views and immediately opens the text-entry
 * dialog. The toolbar buttons in onClick toggle the size, opacity, shadow and texture panels or
 * open the font and colour dialogs, and every styling action is refused with a toast while the
 * caption is empty. The styling changes themselves are applied by separate listener classes that
 * reach back into this activity through the static accessors. Pressing done snapshots the TextView
 * into the static textBitmap and finishes with a result code chosen from
 * CollageFrameType.pendingFrame.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.FontItemClickListener;
import unnamed.FontListAdapter;
import unnamed.ImageAdapter;
import unnamed.Messages;
import unnamed.OpacitySeekBarListener;
import unnamed.ShadowColorPickerListener;
import unnamed.ShadowSeekBarListener;
import unnamed.SizeSeekBarListener;
import unnamed.TextColorPickerListener;
import unnamed.TextureItemClickListener;

public class CollageText extends Activity implements View.OnClickListener {
	public TextView tvBack;
	public TextView tvDone;
	public TextView tvEnterText;
	public ImageView ivClearText;
	public ImageView ivSize;
	public ImageView ivFont;
	public ImageView ivOpacity;
	public ImageView ivInnerTexture;
	public ImageView ivShadow;
	public ImageView ivShadowColor;
	public ImageView ivTextColor;
	public SeekBar sbSize, sbOpacity, sbTextShadow;
	public CollageHorizontalListView hlvTexture;
	public LinearLayout llShadowContainer;
	public GridView gvFontList;
	public EditText etForEnterText;
	public ImageView ivDoneForEnterText;
	public Dialog dialogForFontList, dialogForText;
	/**
	 * Static so the calling collage screen can read the snapshot after this activity finishes; it
	 * is replaced on each successful done press and never cleared here.
	 */
	public static Bitmap textBitmap;
	public ArrayList<String> fontList;
	public ArrayList<String> textureList;
	public FontListAdapter selectFontListAdapter;
	/**
	 * Reset to false when the screen starts and set to true only by the text-colour button, even
	 * when that press is then refused because the caption is empty.
	 */
	public boolean blnIsFromTextColor = false;
	/**
	 * Both start at 0 and are set to white each time the matching picker opens, so a picker always
	 * starts from white rather than from the previous choice.
	 */
	public int textColor, shadowColor;

	// Accessors used by the listener classes
	public static TextView getEnterTextView(CollageText text) {
		return text.tvEnterText;
	}

	public static ArrayList<String> getFontList(CollageText text) {
		return text.fontList;
	}

	public static ArrayList<String> getTextureList(CollageText text) {
		return text.textureList;
	}

	/**
	 * Delegates to the private innerTexture so a listener outside this class can apply a chosen
	 * texture bitmap to the caption.
	 */
	public static void applyInnerTexture(CollageText text, Bitmap bitmap) {
		text.innerTexture(bitmap);
	}

	public static Dialog getFontListDialog(CollageText text) {
		return text.dialogForFontList;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collage_text);
		init();
		// init must run first, because seekbars attaches listeners to the SeekBars and the texture
		// list that init looks up; those fields would still be null otherwise.
		seekbars();
	}

	private void init() {
		tvDone = (TextView) findViewById(R.id.next);
		tvDone.setOnClickListener(this);
		tvEnterText = (TextView) findViewById(R.id.tvEnterText);
		ivClearText = (ImageView) findViewById(R.id.ivClearText);
		ivClearText.setOnClickListener(this);
		ivSize = (ImageView) findViewById(R.id.ivSize);
		ivSize.setOnClickListener(this);
		ivFont = (ImageView) findViewById(R.id.ivFont);
		ivFont.setOnClickListener(this);
		ivOpacity = (ImageView) findViewById(R.id.ivOpacity);
		ivOpacity.setOnClickListener(this);
		sbSize = (SeekBar) findViewById(R.id.sbSize);
		sbOpacity = (SeekBar) findViewById(R.id.sbOpacity);
		ivInnerTexture = (ImageView) findViewById(R.id.ivInnerTexture);
		ivInnerTexture.setOnClickListener(this);
		hlvTexture = (CollageHorizontalListView) findViewById(R.id.hlvTexture);
		ivShadow = (ImageView) findViewById(R.id.ivShadow);
		ivShadow.setOnClickListener(this);
		llShadowContainer = (LinearLayout) findViewById(R.id.llShadowContainer);
		ivShadowColor = (ImageView) findViewById(R.id.ivShadowColor);
		ivShadowColor.setOnClickListener(this);
		sbTextShadow = (SeekBar) findViewById(R.id.sbTextShadow);
		ivTextColor = (ImageView) findViewById(R.id.ivTextColor);
		ivTextColor.setOnClickListener(this);
	}

	// List Asset Folder
	private void listFonts(String path) {
		// A new list is built on every call, so the font dialog always reflects the asset folder;
		// an IOException or an empty folder leaves it empty but non-null. Entries are full asset
		// paths, so a file a.ttf under fonts becomes fonts/a.ttf.
		fontList = new ArrayList<String>();
		fontList.clear();
		String[] fonts = null;
		try {
			fonts = getResources().getAssets().list(path);
			if (fonts != null) {
				for (String font : fonts) {
					fontList.add(path + "/" + font);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void listTexture(String path) {
		// Same pattern as listFonts, for the texture asset folder; the resulting paths feed the
		// ImageAdapter of the horizontal texture list.
		textureList = new ArrayList<String>();
		textureList.clear();
		String[] textures = null;
		try {
			textures = getResources().getAssets().list(path);
			if (textures != null) {
				for (String texture : textures) {
					textureList.add(path + "/" + texture);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Fills the text with the bitmap as a repeating texture
	private void innerTexture(Bitmap bitmap) {
		BitmapShader fillBmpShader;
		// REPEAT in both directions tiles the bitmap, so a small texture still covers text of any
		// width and height.
		fillBmpShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		// The caption is switched to a software layer before the shader is put on its paint. The
		// shader goes on the TextView's own Paint, so it stays in effect for every later draw of
		// the caption.
		tvEnterText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		Paint paint = tvEnterText.getPaint();
		paint.setShader(fillBmpShader);
	}

	// Dialog For Font List
	private void openDialogForFontList() {
		// A new dialog is built on each font-button press; the font listener reaches it through
		// getFontListDialog, so this field always holds the most recent one.
		dialogForFontList = new Dialog(this);
		dialogForFontList.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogForFontList.setContentView(R.layout.dialog_font);
		gvFontList = (GridView) dialogForFontList.findViewById(R.id.gvFontList);
		gvFontList.setOnItemClickListener(new FontItemClickListener(this));
		listFonts("fonts");
		selectFontListAdapter = new FontListAdapter(fontList, this);
		gvFontList.setAdapter(selectFontListAdapter);
		dialogForFontList.show();
	}

	// Dialog For Text
	private void openDialogForText() {
		// Builds a fresh dialog each time and repoints etForEnterText and dialogForText at it; the
		// done handler in onClick reads these fields, so it always acts on the latest dialog.
		dialogForText = new Dialog(this);
		dialogForText.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogForText.setContentView(R.layout.dialog_text);
		etForEnterText = (EditText) dialogForText.findViewById(R.id.etForEnterText);
		ivDoneForEnterText = (ImageView) dialogForText.findViewById(R.id.ivDoneForEnterText);
		ivDoneForEnterText.setOnClickListener(this);
		dialogForText.show();
	}

	// SeekBar's Listeners
	private void seekbars() {
		blnIsFromTextColor = false;
		// Opening the text dialog here makes text entry the first step when the screen starts,
		// before any styling button is usable.
		openDialogForText();
		sbSize.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
		sbOpacity.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		hlvTexture.setOnItemClickListener(new TextureItemClickListener(this));
		sbTextShadow.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
	}

	// Color Picker Dialog
	private void showTextColorPicker() {
		textColor = Color.WHITE;
		new ColorPickerDialog(this, Color.WHITE, new TextColorPickerListener(this)).show();
	}

	// Color Picker Dialog for Shadow
	private void showShadowColorPicker() {
		shadowColor = Color.WHITE;
		new ColorPickerDialog(this, Color.WHITE, new ShadowColorPickerListener(this)).show();
	}

	// Buttons Listeners
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			// An empty caption would give an empty snapshot, so done is refused until text is set.
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				tvEnterText.setDrawingCacheEnabled(true);
				tvEnterText.buildDrawingCache(true);
				// createBitmap copies the drawing cache, so textBitmap keeps its pixels
				// independently of the view's cache.
				textBitmap = Bitmap.createBitmap(tvEnterText.getDrawingCache());
				// pendingFrame values 1 to 4 map to result codes 5 to 8; for example, pendingFrame
				// 3 finishes with 7. Any other value sets no result and leaves this screen open,
				// though textBitmap has already been replaced.
				if (CollageFrameType.pendingFrame == 1) {
					setResult(5);
					finish();
				} else if (CollageFrameType.pendingFrame == 2) {
					setResult(6);
					finish();
				} else if (CollageFrameType.pendingFrame == 3) {
					setResult(7);
					finish();
				} else if (CollageFrameType.pendingFrame == 4) {
					setResult(8);
					finish();
				}
				break;
			}

		case R.id.ivDoneForEnterText:
			// An empty entry shows an error on the field and keeps the dialog open.
			if (etForEnterText.getText().toString().equals("")) {
				etForEnterText.setError("Please Add Text First");
				break;
			} else {
				tvEnterText.setText(etForEnterText.getText().toString());
				dialogForText.dismiss();
				break;
			}
		case R.id.ivClearText:
			// Reopens the text dialog; the current caption stays until a new non-empty entry is
			// confirmed.
			openDialogForText();
			break;
		case R.id.ivSize:
			// Size, opacity, shadow, font, texture and text-colour each hide the other panels, so at
			// most one panel is visible at a time.
			llShadowContainer.setVisibility(View.GONE);
			sbOpacity.setVisibility(View.GONE);
			hlvTexture.setVisibility(View.GONE);
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				// Pressing the same button twice hides its panel again.
				if (sbSize.getVisibility() == View.VISIBLE) {
					sbSize.setVisibility(View.GONE);
				} else {
					sbSize.setVisibility(View.VISIBLE);
				}
				break;
			}
		case R.id.ivFont:
			llShadowContainer.setVisibility(View.GONE);
			sbOpacity.setVisibility(View.GONE);
			sbSize.setVisibility(View.GONE);
			hlvTexture.setVisibility(View.GONE);
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				openDialogForFontList();
				break;
			}
		case R.id.ivOpacity:
			llShadowContainer.setVisibility(View.GONE);
			hlvTexture.setVisibility(View.GONE);
			sbSize.setVisibility(View.GONE);
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				if (sbOpacity.getVisibility() == View.VISIBLE) {
					sbOpacity.setVisibility(View.GONE);
				} else {
					sbOpacity.setVisibility(View.VISIBLE);
				}
				break;
			}
		case R.id.ivShadow:
			sbSize.setVisibility(View.GONE);
			sbOpacity.setVisibility(View.GONE);
			hlvTexture.setVisibility(View.GONE);
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				if (llShadowContainer.getVisibility() == View.VISIBLE) {
					llShadowContainer.setVisibility(View.GONE);
				} else {
					llShadowContainer.setVisibility(View.VISIBLE);
				}
				break;
			}
		case R.id.ivInnerTexture:
			sbSize.setVisibility(View.GONE);
			sbOpacity.setVisibility(View.GONE);
			llShadowContainer.setVisibility(View.GONE);
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				if (hlvTexture.getVisibility() == View.VISIBLE) {
					hlvTexture.setVisibility(View.GONE);
				} else {
					// The texture list is rebuilt from assets and a new adapter is set each time
					// the panel opens, not when it closes.
					listTexture("texture");
					hlvTexture.setAdapter(new ImageAdapter(this, textureList.toArray(new String[0])));
					hlvTexture.setVisibility(View.VISIBLE);
				}
				break;
			}
		// This button changes no panel visibility; it only opens the shadow colour picker when a
		// caption exists.
		case R.id.ivShadowColor:
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				showShadowColorPicker();
				break;
			}

		case R.id.ivTextColor:
			sbOpacity.setVisibility(View.GONE);
			sbSize.setVisibility(View.GONE);
			hlvTexture.setVisibility(View.GONE);
			llShadowContainer.setVisibility(View.GONE);
			blnIsFromTextColor = true;
			if (tvEnterText.getText().toString().equals("")) {
				Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
				break;
			} else {
				showTextColorPicker();
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), CollageEditGrid2.class);
		// Finishes this screen, then passes CollageEditGrid2 with the CLEAR_TOP and SINGLE_TOP
		// flags to Messages.startActivityWithFlags.
		Messages.startActivityWithFlags(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, CollageText.this);
	}
}

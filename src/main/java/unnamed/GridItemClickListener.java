/*
 * Handles a tap on a grid choice in CollageSelectGrid by passing the tapped position under the key
 * "grid_item_no". If the grid was opened to choose a layout, the position goes back as an OK
 * result. Otherwise it starts CollageEditGrid with that position. The grid activity finishes in
 * both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid;
import com.talbenix.photocollageframs.madvibindu.CollageSelectGrid;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageSelectGrid grid;		// Activity that shows the grid choices

    public GridItemClickListener(CollageSelectGrid grid){
        super();
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        if (grid.showChooserFromGrid) {

            System.out.println("Call from ChoosedFromClickGrid");

            // A tap at position 2, for example, returns grid_item_no=2 to the activity that
            // started the grid, which then closes.
            Intent result = new Intent();
            result.putExtra("grid_item_no", position);
            grid.setResult(Activity.RESULT_OK, result);
            grid.finish();

        }else {
            System.out.println("Call from start");


            Log.d("GRIDTAG", "" + position);
            // The intent is kept in the grid's launchIntent field and reset to null once started.
            grid.launchIntent = new Intent(grid,
                    CollageEditGrid.class);

            grid.launchIntent.putExtra("grid_item_no", position); // Notify the editor which grid layout was selected by passing an index

            if (grid.launchIntent != null) {

                grid.startActivity(grid.launchIntent);

                grid.launchIntent = null;
                grid.finish();
            } else {
                grid.startActivity(grid.launchIntent);

                grid.launchIntent = null;
                grid.finish();
            }

            grid.finish();
        }
    }
}

/*
 * Feeds a grid of up to four photos loaded from their paths through Glide. An add cell follows the
 * photos while fewer than four are present. Taps on a photo and on its delete icon post camera
 * events keyed by the cell position; the add cell gets a ProAccGpsClickListener. The path list is
 * used as given, so its owner changes the paths and then refreshes.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAccGpsClickListener;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseAdapter  {
    public final Context context;
    public ArrayList<String> paths;
    public static final int DEFAULT_TYPE = 0;

    public PhotoGridAdapter(BaseActivity context, ArrayList paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public final int getCount() {
        // Four paths give four cells and no add cell; two paths give three cells, the last being
        // the add cell.
        return paths.size() == 4 ? paths.size() : paths.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PhotoHolder holder;
        if (view == null) {
            holder = new PhotoHolder();
            view = View.inflate(context, R.layout.item_camera_view, null);
            holder.photoView = view.findViewById(R.id.iv_img);
            holder.deleteView = view.findViewById(R.id.iv_del);
            holder.contentView = view.findViewById(R.id.rl_content_view);
            holder.addView = view.findViewById(R.id.add_image);
            view.setTag(holder);
        } else {
            holder = (PhotoHolder) view.getTag();
        }
        // An index past the last path gives null, which happens only for the add cell.
        String photoPath = i <= paths.size() - 1 ? paths.get(i) : null;
        // The add cell exists only when the count exceeds the number of paths, and then it is
        // always the last position.
        if (getCount() > paths.size() && i == getCount() - 1) {
            holder.addView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.addView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
            Glide.with(context).load(photoPath).into(holder.photoView);
        }
        // Listeners are rebound on each call so a recycled cell reports its current position.
        holder.photoView.setOnClickListener(new CameraPreviewListener(i));
        holder.addView.setOnClickListener(new ProAccGpsClickListener(1));
        holder.deleteView.setOnClickListener(new CameraDeleteListener(i));
        return view;
    }

    /**Views of one photo cell*/
    public final class PhotoHolder {
        public RoundedImageView photoView;
        public ImageView deleteView;
        public ImageView addView;
        public RelativeLayout contentView;
    }

}

/*
 * Builds list rows for installed brand packages, each with an icon, a localized name, the file
 * size, a version, the last-modified date and an uninstall button. getView picks the icon by
 * searching the brand's swsncode for a fixed series of keywords. When none matches, it loads the
 * brand's logo URI through Glide. Tapping the button hands the row position and brand to
 * DeleteClickListener, which posts the delete request on the event bus. The adapter reads the list
 * it was given directly, so changes to that list show after the next refresh.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.config.DateFormats;

public final class AppStoreAdapter extends BaseAdapter {

    public List<CarBrand> brands;
    public AppStoreAdapter(List<CarBrand> brands) {
        this.brands = brands;
    }

    @Override

    public final int getCount() {
        // A null list gives an empty list view instead of an exception here.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public final Object getItem(int i) {
        return brands.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View v, ViewGroup viewGroup) {
        if (v == null) {
            // No holder is cached, so every child view below is looked up again on each call.
            v = View.inflate(viewGroup.getContext(), R.layout.item_app_store, null);
        }
        ImageView mIcon = v.findViewById(R.id.icon_app);
        TextView mTitle = v.findViewById(R.id.title_app);
        TextView mSize = v.findViewById(R.id.size_app);
        TextView mVersion = v.findViewById(R.id.ver_app);
        TextView mUpdateBtn = v.findViewById(R.id.btn_update);
        TextView mDate = v.findViewById(R.id.date_app);
        LinearLayout mMsgLayout  = v.findViewById(R.id.msg_layout);
        TextView mDeclaration  = v.findViewById(R.id.dec_app);

        // The button look is set on each bind because a recycled row may still carry whatever it
        // showed before.
        mUpdateBtn.setBackgroundResource(R.drawable.selector_btn_uninstall);
        mUpdateBtn.setText(ResUtils.getString2(R.string.un_install));
        mUpdateBtn.setTextColor(ResUtils.getColorRes(R.color.color_blue2));

        CarBrand carBrand = brands.get(i);
        // A new listener on each bind keeps the position and brand tied to the row now shown, not
        // the one the recycled view showed earlier.
        mUpdateBtn.setOnClickListener(new DeleteClickListener(i,carBrand));
        mDeclaration.setVisibility(View.GONE);
        String swsncode = carBrand.getSwsncode();
        int drawable = 0;
        // The first keyword found wins, so the order of these checks matters: a code holding both
        // "Battery" and "AbsBleed" gets the Battery icon. A code such as "X_OlEpb_01" fails the
        // first check, matches the second and gets icon 02.
        if(swsncode.contains("OilReset")){
            drawable = R.drawable.mainstance_icon_01_normal;
        }else if(swsncode.contains("OlEpb")){
            drawable = R.drawable.mainstance_icon_02_normal;
        }else if(swsncode.contains("OlTps")){
            drawable = R.drawable.mainstance_icon_03_normal;
        }else if(swsncode.contains("SteerReset")){
            drawable = R.drawable.mainstance_icon_04_normal;
        }else if(swsncode.contains("DPFReset")){
            drawable = R.drawable.mainstance_icon_05_normal;
        }else if(swsncode.contains("Battery")){
            drawable = R.drawable.mainstance_icon_06_normal;
        }else if(swsncode.contains("AbsBleed")){
            drawable = R.drawable.mainstance_icon_07_normal;
        }else if(swsncode.contains("OlLowTire")){
            drawable = R.drawable.mainstance_icon_08_normal;
        }else if(swsncode.contains("GearLearn")){
            drawable = R.drawable.mainstance_icon_09_normal;
        }else if(swsncode.contains("CvtReset")){
            drawable = R.drawable.mainstance_icon_10_normal;
        }else if(swsncode.contains("RCMM")){
            drawable = R.drawable.mainstance_icon_11_normal;
        }else if(swsncode.contains("Eobd")){
            drawable = R.drawable.basic_funtion_icon01_normal;
        }
        // A code with no built-in icon shows the brand's own icon file.
        if (drawable!=0){
            Glide.with(viewGroup.getContext()).load(drawable).into(mIcon);
        }else {
            Glide.with(viewGroup.getContext()).load(carBrand.getLogoUri()).into(mIcon);
        }
        // The name is looked up by the lower-cased session language, so a language of "EN" asks
        // for "en".
        mTitle.setText(carBrand.getName(SessionUtil.getDefaultLanguage().toLowerCase()));
        mSize.setText(carBrand.getFileSize());
        // A "V" prefix is added, so a vehicle version of 1.2 shows as "V1.2".
        mVersion.setText("V" + carBrand.getVehiVer());
        mDate.setText(DateFormats.dateFormat.format(carBrand.getLastModifyDate()));
        return v;
    }
}

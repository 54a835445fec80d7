/*
 * A bottom dialog for picking a car from a searchable list grouped by the first letter of each
 * name's pinyin. allCars holds the source names. filterCars copies them, drops the names
 * StringUtils.matches rejects for query, and hands the rest to groupCars. groupCars rebuilds
 * items, with a header entry before each group's cars, and sections, the group letters in list
 * order. CarAdapter renders items and the side index bar shows sections. CarQueryListener and
 * SideBarSelectListener work directly on these public fields. The window is sized and pinned to
 * the bottom whenever content changes and on each start.
 */
package com.syvilio.tabscanap.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import textutil.PinyinUtils;
import textutil.StringUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.bean.normal.SideBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.SideBar;

import app.callbacks.ClickActionListener;
import app.dispatch.MultiActionListener;
import app.observer.ComparatorByIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class SelectCarDialog extends AppCompatDialog {

    /**
     * The position that show scrolls to, the top of the list.
     */
    public static final int DEFAULT_POSITION=0;

    public interface OnCarSelectListener {
    }

    public final OnCarSelectListener selectListener;
    public final RecyclerView recyclerView;
    public final SideBar sideBar;      // 右侧索引线
    public final TextView titleView;
    public final SearchView searchView;
    public final TextView hintView;

    public CarAdapter adapter;

    public final ArrayList<String> sections = new ArrayList<>();  // 存储分组字母
    public final ArrayList<SideBean> items = new ArrayList<>();   // 所有条目（含标题）
    /**
     * Filtering never changes this list, because filterCars copies it before removing entries;
     * clearing the query therefore restores every name.
     */
    public List<String> allCars = new ArrayList<>();  // 原始数据
    public String title;
    /**
     * Null or empty means no filter. CarQueryListener sets it before calling filterCars.
     */
    public String query;  // 查询关键词

    public SelectCarDialog(@NonNull A1GarageAddCarActivity context, OnCarSelectListener onCarSelectListener) {
        super(context, R.style.BottomDialogStyle);
        selectListener=onCarSelectListener;
        View view = View.inflate(context, R.layout.dialog_select_car, null);

        recyclerView = view.findViewById(R.id.select_car);
        sideBar = view.findViewById(butterknife.R.id.right_side);
        titleView = view.findViewById(butterknife.R.id.title);
        searchView = view.findViewById(R.id.search_tv);
        hintView = view.findViewById(R.id.text_hint);
        view.findViewById(R.id.close).setOnClickListener(new ClickActionListener(10,this));
        setContentView(view);
        // Back presses and outside touches do not close this dialog; closing goes through the
        // close button's listener.
        setCancelable(false);
        searchView.setOnClickListener(new ClickDispatcher(9,this));
        searchView.setOnCloseListener(new MultiActionListener(9,this));
        searchView.setOnQueryTextListener(new CarQueryListener(this));
        // The adapter field starts null at construction, so this branch creates the adapter and
        // attaches a vertical LinearLayoutManager.
        if (adapter == null) {
            adapter = new CarAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        
        // 设置 sideBar 的数据
        sideBar.setDataResource(sections);
        
        // Touches on the index bar go to SideBarSelectListener, which scrolls to the header entry
        // in items whose group equals the touched letter.
        sideBar.setOnStrSelectCallBack(new SideBarSelectListener(this));
        if (title != null) {titleView.setText(title);}
    }

    /**
     * 根据查询关键词过滤汽车列表并重新分组
     */
    public final void filterCars() {
        // 应用过滤
        ArrayList<String> filteredCars = new ArrayList<>(allCars);
        // An empty or null query keeps every car. Otherwise the iterator removes non-matching
        // names from the copy; removing inside a for-each loop would throw
        // ConcurrentModificationException.
        if (!TextUtils.isEmpty(query)) {
            for (Iterator<String> iterator = filteredCars.iterator(); iterator.hasNext(); ) {
                String car = iterator.next();
                if (!StringUtils.matches(car, query)) {
                    iterator.remove();
                }
            }
        }

        // 重新分组和排序
        groupCars(filteredCars);

        // 刷新 RecyclerView
        if (adapter != null) {adapter.notifyDataSetChanged();}
        
        // 更新 sideBar 的数据
        if (sideBar != null) {sideBar.setDataResource(sections);}
    }

    /**
     * 将汽车列表进行分组和排序
     * @param carList 汽车列表
     */
    public final void groupCars(List<String> carList) {
        // 按照拼音首字母分组
        ArrayList<SideBean> sideList = new ArrayList<SideBean>();
        for (String s : carList) {
            SideBean sideBean = new SideBean();
            sideBean.setItem(s);
            // Upper-casing the pinyin makes the first character decide the group. For example, a
            // name whose pinyin starts with 'b' lands in group "B".
            sideBean.setPy(PinyinUtils.toPinyin(s).toUpperCase());
            // Every name must give a non-empty pinyin string, because charAt(0) needs a first
            // character.
            char py = sideBean.getPy().charAt(0);
            // Only A to Z form letter groups. A leading digit or any other character, for example
            // '3', goes to "#" and is flagged notABC.
            if ((('A' <= py) && (py <= 'Z'))) {
                sideBean.setGroup(String.valueOf(py));
            } else {
                sideBean.setNotABC(true);   //非ABC的归类为"#"
                sideBean.setGroup("#");
            }
            sideList.add(sideBean);
        }
        // 排序
        Collections.sort(sideList, new ComparatorByIndex(1));
        // Sorting happens before grouping, and LinkedHashMap keeps keys in first-seen order.
        // Groups therefore follow the sorted order, and so do the cars within each group.
        LinkedHashMap<String, List<SideBean>> str = new LinkedHashMap<>(); //按分组存储数据
        for (SideBean sideBean : sideList) {
            //检查map里有没有存在首字母对应的key
            List<SideBean> temp = str.get(sideBean.getGroup());
            //temp = null 说明map中没有存在该key
            if ((temp == null)) {temp = new ArrayList<>();}
            //保存到分组数据
            temp.add(sideBean);
            // The put matters only for a newly created list. For an existing key it just stores
            // the same list again.
            str.put(sideBean.getGroup(), temp);
        }

        // 清空并重新构建显示列表
        items.clear();//清空数据
        // items and sections are cleared and refilled together so they stay aligned: every section
        // letter gets exactly one header entry in items.
        sections.clear();//清空数据
        Set<String> strKey = str.keySet();
        // Example: sorted cars in groups A, A, B give items [A header, car, car, B header, car]
        // and sections [A, B].
        for (String s : strKey) {
            // 添加字母标题作为分组标记
            SideBean sideBean = new SideBean();
            sideBean.setPy(s);
            sideBean.setItem(s);
            sideBean.setGroup(s);
            // noBean marks an entry as a header. CarAdapter shows it in headerText, and
            // SideBarSelectListener searches for it.
            sideBean.setNoBean(true);
            sections.add(s);
            items.add(sideBean);

            // 添加该字母分组下的车型
            items.addAll(str.get(s));
        }

        // 刷新 RecyclerView
        if (adapter != null) {adapter.notifyDataSetChanged();}
        
        // 更新 sideBar 的数据
        if (sideBar != null) {sideBar.setDataResource(sections);}
    }

    /**
     * SideBarSelectListener sets this to the index of the header it last scrolled to.
     */
    public int scrollIndex=0;
    /**
     * Pins the window to the bottom. Width is 400dp in special mode and full width otherwise, and
     * height is four fifths of the screen. The division runs first, so a 2340 px screen gives 468
     * × 4 = 1872 px.
     */
    public final void adjustWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        if (CommonHelper.isSpecialMode()) {
            params.width=CommonHelper.getDimensionPx(R.dimen.dp_400);
        }else {
            params.width=WindowManager.LayoutParams.MATCH_PARENT;
        }
        params.height =(ScreenUtils.getScreenHeight()/5)*4;
        // Zero padding on the decor view lets the content reach the window's edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs when setContentView installs the layout, and onStart runs each
        // time the dialog starts, so the sizing is applied in both cases.
        adjustWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindow();
    }

    @Override
    public void show() {
        // After the dialog appears, the search view is collapsed, the hint is hidden and the list
        // scrolls back to the first entry.
        super.show();
        if (searchView!=null) {
            searchView.setIconified(true);}
        if (hintView!=null) {
            hintView.setVisibility(View.INVISIBLE);}
        if (recyclerView!=null) {
            recyclerView.scrollToPosition(DEFAULT_POSITION);}

    }

    /**
     * Renders items in order using one row layout. A header row shows only its group letter, and a
     * car row shows only the car name.
     */
    public final class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {
        public final SelectCarDialog dialog = SelectCarDialog.this;

        @Override
        public int getItemCount() { return items.size(); }  // 返回所有条目的个数

        @NonNull
        @Override
        public CarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new CarViewHolder(androidx.concurrent.futures.a_2.b(viewGroup, R.layout.item_select_car, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CarViewHolder carViewHolder, final int position) {
            // Both text views get their visibility set on every bind, because a recycled row may
            // last have shown the other kind of entry. The click listener is also replaced each
            // time, so the row reports its current SideBean.
            final SideBean sideBean = items.get(position);
            if (sideBean.isNoBean()) {//显示分类标题
                carViewHolder.headerText.setVisibility(View.VISIBLE);
                carViewHolder.carName.setVisibility(View.GONE);
                carViewHolder.headerText.setText(sideBean.getGroup());
            } else {//显示数据
                carViewHolder.headerText.setVisibility(View.GONE);
                carViewHolder.carName.setVisibility(View.VISIBLE);
                carViewHolder.carName.setText(sideBean.getItem());
            }
            //设置点击事件
            carViewHolder.carName.setOnClickListener(new app.listener.ClickDispatcher(3,this,sideBean));
        }

        /**
         * Holds the name and header TextViews found in item_select_car, so binding does not look
         * them up again.
         */
        public final class CarViewHolder extends RecyclerView.ViewHolder {
            public final TextView carName;
            public final TextView headerText;
            
            public CarViewHolder(@NonNull View view) {
                super(view);
                carName =  view.findViewById(R.id.item_car);
                headerText =  view.findViewById(R.id.head);
            }
        }
    }

}

/*
 * Builds a four-list location filter from an embedded JSON dictionary and records the dictionary
 * key of the place the user picks. The constructor parses the JSON into a flat list of entries
 * with level and parent links. It attaches a vertical list and a FastAdapter to each of four
 * RecyclerViews, fills them in initModel, and then registers click listeners. Clicking an area row
 * rebuilds the town list from a district-name-to-town-names map, and clicking an area or town row
 * stores a dictKey in province, which getProvince returns. Every list keeps single selection by
 * setting flags on its DefaultModelItem objects and then redrawing the whole adapter.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.controller;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.DictEntity;
import com.dorlano.intermediaryrenting.ui.home.popwindow.item.DefaultModelItem;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class RegionPopupWindowsController {
    private final RecyclerView mRvRegion;
    private final RecyclerView mRvNearBy;
    private final RecyclerView mRvArea;
    private final RecyclerView mRvTwon;
    private final LinearLayout mLlContent;
    /**
     * Each of the four lists uses the same pairing: an ItemAdapter that holds the rows, wrapped by
     * the FastAdapter that the RecyclerView receives. Rows are added or replaced through the
     * ItemAdapter. Click listeners and redraws go through the FastAdapter.
     */
    private final ItemAdapter<IItem> mRegionAdapter;
    private final FastAdapter<IItem> mFastRegionAdapter;
    private final ItemAdapter<IItem> mNearByAdapter;
    private final FastAdapter<IItem> mFastNearByAdapter;
    private final ItemAdapter<IItem> mAreaAdapter;
    private final FastAdapter<IItem> mFastAreaAdapter;
    private final ItemAdapter<IItem> mTownAdapter;
    private final FastAdapter<IItem> mFastTownAdapter;
    /**
     * Keys are district display names (dictValue), not dictKeys, and values are town names in the
     * order they appear in mData. Because the key is a name, two level 3 entries with the same
     * dictValue would share one slot, and the later one would win.
     */
    private HashMap<String, ArrayList<String>> mHashRegionData = new HashMap<>();
    /**
     * Raw list of DefaultModelItem rows that every listener casts back. It also serves as the
     * backing list handed to the region adapter.
     */
    private ArrayList mRegionModels;

    private ArrayList mNearByModels;

    private ArrayList mAreaModels;

    /**
     * Both values are final ints with literal initializers, so they count as constants and can
     * serve as case labels in changeModelData and changeUI. initModel passes the bare literal 0,
     * which selects the region layout.
     */
    public final int TYPE_CLICK_REGION = 0;
    public final int TYPE_CLICK_NearBy = 1;
    private ArrayList mTownModels;
    /**
     * Holds the dictKey of the current area or town choice, or "" when none is chosen or the area
     * row "不限" is picked.
     */
    private String province = "";


    /**
     * Returns "" until an area or town row other than area "不限" has been clicked.
     */
    public String getProvince() {
        return province;
    }

    /**
     * Flat list of every dictionary entry. Each entry carries a dictKey, a display dictValue, a
     * level from 1 to 4, and a parent that holds the dictKey of the entry one level up.
     */
    private final List<DictEntity.DataBean> mData;

    /**
     * Order matters here. mData must be parsed before initModel, because initRegionData scans it.
     * All four adapter pairs must exist before initModel, which calls add or set on them. The
     * listeners are attached last, after the lists are filled.
     */
    public RegionPopupWindowsController(RecyclerView rvRegion, RecyclerView rvNearBy, RecyclerView rvArea, RecyclerView rvTwon, LinearLayout llContent, Context context) {
        // Reading json here is valid even though it is declared further down, because instance
        // field initializers run before the constructor body. The parsed list has five level 3
        // entries: 330302 with 33 towns, 330303 with 10, 330304 with 13, 330305 with none, and
        // 330306 with 8.
        mData = new Gson().fromJson(json, DictEntity.class).getData();
        mRvRegion = rvRegion;
        mRvNearBy = rvNearBy;
        mRvArea = rvArea;
        mRvTwon = rvTwon;
        mLlContent = llContent;
        initRv(mRvRegion, context);
        initRv(mRvNearBy, context);
        initRv(mRvArea, context);
        initRv(mRvTwon, context);
        mRegionAdapter = ItemAdapter.items();
        mFastRegionAdapter = FastAdapter.with(mRegionAdapter);
        mNearByAdapter = ItemAdapter.items();
        mFastNearByAdapter = FastAdapter.with(mNearByAdapter);
        mAreaAdapter = ItemAdapter.items();
        mFastAreaAdapter = FastAdapter.with(mAreaAdapter);
        mTownAdapter = ItemAdapter.items();
        mFastTownAdapter = FastAdapter.with(mTownAdapter);
        mRvRegion.setAdapter(mFastRegionAdapter);
        mRvNearBy.setAdapter(mFastNearByAdapter);
        mRvArea.setAdapter(mFastAreaAdapter);
        mRvTwon.setAdapter(mFastTownAdapter);
        initModel();
        initListener();
    }

    /**
     * Embedded dictionary in the shape code/msg/data. Each data entry links to its parent through
     * the parent field, which holds the parent's dictKey. Towns (level 4) point at districts
     * (level 3), districts at level 2, and level 2 at level 1. Only levels 3 and 4 are read by the
     * rest of the class.
     */
    String json = "{\n" +
            "  \"code\": 0,\n" +
            "  \"msg\": \"操作成功\",\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"dictKey\": \"330000\",\n" +
            "      \"dictValue\": \"浙江省\",\n" +
            "      \"level\": 1,\n" +
            "      \"parent\": \"0\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330300\",\n" +
            "      \"dictValue\": \"温州市\",\n" +
            "      \"level\": 2,\n" +
            "      \"parent\": \"330000\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330302\",\n" +
            "      \"dictValue\": \"鹿城区\",\n" +
            "      \"level\": 3,\n" +
            "      \"parent\": \"330300\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030201\",\n" +
            "      \"dictValue\": \"下吕浦\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030202\",\n" +
            "      \"dictValue\": \"车站大道\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030203\",\n" +
            "      \"dictValue\": \"大南门\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030204\",\n" +
            "      \"dictValue\": \"党校\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030205\",\n" +
            "      \"dictValue\": \"广化\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030206\",\n" +
            "      \"dictValue\": \"横渎\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030207\",\n" +
            "      \"dictValue\": \"洪殿\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030208\",\n" +
            "      \"dictValue\": \"黄龙\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030209\",\n" +
            "      \"dictValue\": \"江滨\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030210\",\n" +
            "      \"dictValue\": \"锦绣路\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030211\",\n" +
            "      \"dictValue\": \"莲池\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030212\",\n" +
            "      \"dictValue\": \"黎明\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030213\",\n" +
            "      \"dictValue\": \"马鞍池\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030214\",\n" +
            "      \"dictValue\": \"南浦\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030215\",\n" +
            "      \"dictValue\": \"葡萄棚\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030216\",\n" +
            "      \"dictValue\": \"蒲鞋市\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030217\",\n" +
            "      \"dictValue\": \"桥儿头\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030218\",\n" +
            "      \"dictValue\": \"七都\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030219\",\n" +
            "      \"dictValue\": \"人民路\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030220\",\n" +
            "      \"dictValue\": \"上陡门\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030221\",\n" +
            "      \"dictValue\": \"上吕浦\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030222\",\n" +
            "      \"dictValue\": \"双屿\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030223\",\n" +
            "      \"dictValue\": \"水心\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030224\",\n" +
            "      \"dictValue\": \"汤家桥\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030225\",\n" +
            "      \"dictValue\": \"藤桥\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030226\",\n" +
            "      \"dictValue\": \"五马街\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030227\",\n" +
            "      \"dictValue\": \"新城\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030228\",\n" +
            "      \"dictValue\": \"信河街\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030229\",\n" +
            "      \"dictValue\": \"新南站\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030230\",\n" +
            "      \"dictValue\": \"新田园\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030231\",\n" +
            "      \"dictValue\": \"绣山\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030232\",\n" +
            "      \"dictValue\": \"学院路\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030233\",\n" +
            "      \"dictValue\": \"杨府山\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330302\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330303\",\n" +
            "      \"dictValue\": \"龙湾区\",\n" +
            "      \"level\": 3,\n" +
            "      \"parent\": \"330300\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030301\",\n" +
            "      \"dictValue\": \"海滨\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030302\",\n" +
            "      \"dictValue\": \"海城\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030303\",\n" +
            "      \"dictValue\": \"灵昆\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030304\",\n" +
            "      \"dictValue\": \"蒲州\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030305\",\n" +
            "      \"dictValue\": \"沙城\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030306\",\n" +
            "      \"dictValue\": \"天河\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030307\",\n" +
            "      \"dictValue\": \"瑶溪\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030308\",\n" +
            "      \"dictValue\": \"永兴\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030309\",\n" +
            "      \"dictValue\": \"永中\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030310\",\n" +
            "      \"dictValue\": \"状元\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330303\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330304\",\n" +
            "      \"dictValue\": \"瓯海区\",\n" +
            "      \"level\": 3,\n" +
            "      \"parent\": \"330300\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030401\",\n" +
            "      \"dictValue\": \"茶山\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030402\",\n" +
            "      \"dictValue\": \"郭溪\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030403\",\n" +
            "      \"dictValue\": \"景山\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030404\",\n" +
            "      \"dictValue\": \"瞿溪\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030405\",\n" +
            "      \"dictValue\": \"丽岙\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030406\",\n" +
            "      \"dictValue\": \"娄桥\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030407\",\n" +
            "      \"dictValue\": \"南白象\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030408\",\n" +
            "      \"dictValue\": \"潘桥\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030409\",\n" +
            "      \"dictValue\": \"三垟\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030410\",\n" +
            "      \"dictValue\": \"梧田\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030411\",\n" +
            "      \"dictValue\": \"仙岩\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030412\",\n" +
            "      \"dictValue\": \"新桥\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030413\",\n" +
            "      \"dictValue\": \"泽雅\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330304\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330305\",\n" +
            "      \"dictValue\": \"经济开发区\",\n" +
            "      \"level\": 3,\n" +
            "      \"parent\": \"330300\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"330306\",\n" +
            "      \"dictValue\": \"温州周边\",\n" +
            "      \"level\": 3,\n" +
            "      \"parent\": \"330300\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030622\",\n" +
            "      \"dictValue\": \"洞头区\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030624\",\n" +
            "      \"dictValue\": \"永嘉县\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030626\",\n" +
            "      \"dictValue\": \"平阳县\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030627\",\n" +
            "      \"dictValue\": \"苍南县\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030628\",\n" +
            "      \"dictValue\": \"文成县\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030629\",\n" +
            "      \"dictValue\": \"泰顺县\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030681\",\n" +
            "      \"dictValue\": \"瑞安市\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"dictKey\": \"33030682\",\n" +
            "      \"dictValue\": \"乐清市\",\n" +
            "      \"level\": 4,\n" +
            "      \"parent\": \"330306\"\n" +
            "    }\n" +
            "  ]\n" +
            "}";

    // Maps each district (level 3) to the names of its towns (level 4).
    private void initRegionData() {
        // For each level 3 entry, the inner loop rescans the whole list, so the work grows with
        // the square of the entry count. For example, the entry 330303 collects the ten towns
        // 33030301 to 33030310. The entry 330305 has no children and gets an empty list, so
        // choosing it later shows a town list holding only "不限".
        for (DictEntity.DataBean datum : mData) {
            if (datum.getLevel() == 3) {
                ArrayList<String> list = new ArrayList<>();
                for (DictEntity.DataBean bean : mData) {
                    if (bean.getLevel() == 4) {
                        if (bean.getParent().equals(datum.getDictKey())) {
                            list.add(bean.getDictValue());
                        }
                    }
                }
                // The list is stored even when it is empty. This keeps the later
                // mHashRegionData.get in changeTownData from returning null for any name that came
                // from this map.
                mHashRegionData.put(datum.getDictValue(), list);
            }
        }
    }

    private void initListener() {
        mFastRegionAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // The branch depends only on the clicked row's name. initModel builds this list
                // with the single row "区域", so clicks here take the first branch.
                DefaultModelItem defaultModelItem = (DefaultModelItem) mRegionModels.get(position);
                // The loop sets each row's flag so that only the clicked position stays selected.
                // The calls that change the layout and rebuild lists sit inside the loop, but they
                // depend only on the clicked row, so the end state is the same however many rows
                // there are.
                for (int i = 0; i < mRegionModels.size(); i++) {
                    DefaultModelItem tempItem = (DefaultModelItem) mRegionModels.get(i);
                    if (position == i) {
                        tempItem.setSelect(true);
                    } else {
                        tempItem.setSelect(false);
                    }
                    if (defaultModelItem.getName().equals("区域")) {
                        changeUI(TYPE_CLICK_REGION);
                        changeModelData(TYPE_CLICK_REGION);
                    } else {
                        changeUI(TYPE_CLICK_NearBy);
                        changeModelData(TYPE_CLICK_NearBy);
                    }
                }
                // Only the flags on the item objects changed, so the whole adapter is told to
                // redraw in order to show the new selection.
                mFastRegionAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
        mFastNearByAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // Single-selection loop, the same as the other lists. It marks the clicked
                // distance row and clears the rest. This list does not touch province or any other
                // list.
                for (int i = 0; i < mNearByModels.size(); i++) {
                    DefaultModelItem devaltModelItem = (DefaultModelItem) mNearByModels.get(i);
                    if (position == i) {
                        devaltModelItem.setSelect(true);
                    } else {
                        devaltModelItem.setSelect(false);

                    }
                }
                mFastNearByAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
        mFastAreaAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                // The area list holds "不限" at position 0 followed by one row per district name
                // from mHashRegionData. Looking up the clicked row before the loop lets every
                // iteration test the same item.
                DefaultModelItem devaltModelItem = (DefaultModelItem) mAreaModels.get(position);
                for (int i = 0; i < mAreaModels.size(); i++) {
                    DefaultModelItem model = (DefaultModelItem) mAreaModels.get(i);
                    if (position == i) {
                        model.setSelect(true);
                    } else {
                        model.setSelect(false);
                    }
                    // For a district row, the town list is rebuilt from that district's name, and
                    // province becomes the dictKey of the last mData entry whose dictValue equals
                    // that name. For example, clicking the row whose entry has key 330303 sets
                    // province to "330303" and shows 11 town rows, "不限" plus ten towns. For "不限",
                    // the town list is emptied and province is cleared.
                    if (!devaltModelItem.getName().equals("不限")) {
                        changeTownData(devaltModelItem.getName());
                        for (DictEntity.DataBean datum : mData) {
                            if (datum.getDictValue().equals(devaltModelItem.getName())) {
                                province = datum.getDictKey();
                            }
                        }
                    } else {
                        resetTownData();
                        province = "";
                    }
                }
                mFastAreaAdapter.notifyAdapterDataSetChanged();
                // Unlike the other three listeners, this one returns false, so the click is not
                // reported to FastAdapter as consumed.
                return false;
            }
        });
        mFastTownAdapter.withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(@Nullable View v, IAdapter<IItem> adapter, IItem item, int position) {
                for (int i = 0; i < mTownModels.size(); i++) {
                    DefaultModelItem modelItem = (DefaultModelItem) mTownModels.get(i);
                    if (position == i) {
                        modelItem.setSelect(true);
                    } else {
                        modelItem.setSelect(false);
                    }
                }
                // Position 0 is the "不限" row that changeTownData always puts first. Clicking it
                // sets province back to the dictKey of whichever area row is currently selected.
                // Town rows can only exist after a district row was clicked, so that district is
                // the selected area row.
                if (position == 0) {
                    for (DefaultModelItem modelItem : (ArrayList<DefaultModelItem>) mAreaModels) {
                        if (modelItem.isSelect()) {
                            for (DictEntity.DataBean datum : mData) {
                                if (modelItem.getName().equals(datum.getDictValue())) {
                                    province = datum.getDictKey();
                                }
                            }
                        }
                    }
                } else {
                    // Town rows follow mData order, with an offset of one for the leading "不限".
                    // After choosing 330303, position 1 sets province to "33030301" and position 2
                    // sets it to "33030302". Matching is by display name, so if names repeat, the
                    // last matching entry in mData wins.
                    for (DictEntity.DataBean db : mData) {
                        DefaultModelItem modelItem = (DefaultModelItem) mTownModels.get(position);
                        if (db.getDictValue().equals(modelItem.getName())) {
                            province = db.getDictKey();
                        }
                    }
                }
                mFastTownAdapter.notifyAdapterDataSetChanged();
                return true;
            }
        });
    }

    /**
     * Keeps the list that is being hidden in its first-row state. Switching to region rebuilds the
     * nearby list. Switching to nearby rebuilds the area list and empties the town list. province
     * is not changed here.
     */
    private void changeModelData(int typeClickRegion) {
        switch (typeClickRegion) {
            case TYPE_CLICK_REGION:
                resetNearData();
                break;
            case TYPE_CLICK_NearBy:
                resetAreaData();
                resetTownData();
                break;

        }

    }

    /**
     * The two cases mirror each other. Region shows mLlContent and the area list and hides the
     * nearby list. NearBy does the reverse. INVISIBLE keeps each hidden view's space in the
     * layout, where GONE would not.
     */
    private void changeUI(int typeClickRegion) {
        switch (typeClickRegion) {
            case TYPE_CLICK_REGION:
                mLlContent.setVisibility(View.VISIBLE);
                mRvArea.setVisibility(View.VISIBLE);
                mRvNearBy.setVisibility(View.INVISIBLE);
                break;
            case TYPE_CLICK_NearBy:
                mLlContent.setVisibility(View.INVISIBLE);
                mRvArea.setVisibility(View.INVISIBLE);
                mRvNearBy.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * initRegionData must run before initAreaModelsData, because the area rows come from the map's
     * keys. initTownModelsData must run before any area click, because changeTownData and
     * resetTownData call clear on mTownModels and would fail on a null list.
     */
    private void initModel() {
        mRegionModels = new ArrayList<>();
        // The region list gets exactly one row. Its name "区域" is the string that the region click
        // listener compares against.
        mRegionModels.add(new DefaultModelItem("区域", true, false, true, false, false, R.color.colorPrimary, R.color.text_gray_second, R.color.bg_gray_second, R.color.bg_gray));
        mRegionAdapter.add(mRegionModels);
        mNearByModels = new ArrayList<>();
        initNearModelsData();
        mNearByAdapter.add(mNearByModels);
        initRegionData();
        initAreaModelsData();
        initTownModelsData();
        changeUI(0);
    }

    /**
     * Creates the list on first use, then hands the current contents, which are empty at startup
     * and after a reset, to the town adapter.
     */
    private void initTownModelsData() {
        if (mTownModels == null) {
            mTownModels = new ArrayList<>();
        }
        mTownAdapter.set(mTownModels);
    }

    /**
     * Emptying the list before calling set leaves the town RecyclerView with no rows.
     */
    private void resetTownData() {
        mTownModels.clear();
        initTownModelsData();
    }

    /**
     * name must be a key of mHashRegionData. Otherwise list would be null and the loop would
     * throw. The shown callers only pass names of area rows, and those names come from that map.
     */
    private void changeTownData(String name) {
        ArrayList<String> list = mHashRegionData.get(name);
        mTownModels.clear();
        // The leading "不限" row differs from the town rows only in its fourth constructor argument.
        // The town listener treats position 0 as "fall back to the selected area".
        mTownModels.add(new DefaultModelItem("不限", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i);
            mTownModels.add(new DefaultModelItem(value, true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
        }
        mTownAdapter.set(mTownModels);
    }

    /**
     * Appends four fixed rows to mNearByModels without clearing it first. resetNearData clears the
     * list before calling this, so the rows are not doubled.
     */
    private void initNearModelsData() {
        mNearByModels.add(new DefaultModelItem("不限", true, false, true, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
        mNearByModels.add(new DefaultModelItem("1000米内", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
        mNearByModels.add(new DefaultModelItem("3000米内", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
        mNearByModels.add(new DefaultModelItem("5000米内", true, false, false, false, true, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.white));
    }

    /**
     * The clear has to come first, because initAreaModelsData appends to mAreaModels and would
     * otherwise leave two copies of every row.
     */
    private void resetAreaData() {
        clearAreaData();
        initAreaModelsData();

    }

    /**
     * Builds "不限" plus one row per district name, which gives six rows with the embedded data.
     * HashMap iteration order is unspecified, so the district rows need not follow the JSON order.
     * Selection is matched by name, so nothing depends on a row's position beyond position 0.
     */
    private void initAreaModelsData() {
        if (mAreaModels == null) {
            mAreaModels = new ArrayList<>();
        }
        Set<Map.Entry<String, ArrayList<String>>> entries = mHashRegionData.entrySet();
        mAreaModels.add(new DefaultModelItem("不限", true, false, true, false, false, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.bg_gray_second));
        for (Map.Entry<String, ArrayList<String>> entry : entries) {
            mAreaModels.add(new DefaultModelItem(entry.getKey(), true, false, false, false, false, R.color.colorPrimary, R.color.text_gray_second, R.color.white, R.color.bg_gray_second));
        }
        mAreaAdapter.set(mAreaModels);
    }

    /**
     * Empties only the backing list. The adapter is updated when initAreaModelsData calls set
     * afterwards.
     */
    private void clearAreaData() {
        mAreaModels.clear();
    }

    private void clearNearData() {
        mNearByModels.clear();

    }

    /**
     * Unlike initModel, which used add, this calls set so that the adapter's rows are replaced
     * rather than appended to.
     */
    private void resetNearData() {
        clearNearData();
        initNearModelsData();
        mNearByAdapter.set(mNearByModels);
    }

    /**
     * A LinearLayoutManager built with only a Context lays rows out vertically, and each of the
     * four lists gets its own manager.
     */
    private void initRv(RecyclerView rv, Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(linearLayoutManager);

    }
}

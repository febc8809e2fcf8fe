package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.models.FilterItem
import com.et.reader.activities.R
import androidx.recyclerview.widget.AsyncListDiffer
import unnamed.QrCategoriesListAdapter

/**
 * Trade-reco filter page. FilterClickListener opens it with the tab type ("tab_type") and the
 * current filters ("filter_list"); the rows edit the FilterItem options in place, and
 * FilterApplyListener returns the edited list as "selected_filter_map" with RESULT_OK.
 */
class FilterScreen : BaseActivity() {

    /** The filter rows (QrCategoriesListAdapter type 4); its itemLists are what apply returns. */
    lateinit var adapter: QrCategoriesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUserTheme()
        setContentView(R.layout.activity_trade_reco_filter)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.trade_reco_filters)

        val tabType = intent.getStringExtra("tab_type") ?: ""
        val filterList: ArrayList<FilterItem> =
            intent.getParcelableArrayListExtra<FilterItem>("filter_list") ?: ArrayList()

        // The instrument-type row is shown or collapsed by comparing the tab type with "all".
        adapter = QrCategoriesListAdapter(this, tabType)
        (adapter.delegate as AsyncListDiffer<FilterItem>).submitList(filterList)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        findViewById<View>(R.id.btn_apply).setOnClickListener(FilterApplyListener(this))
    }

    companion object {
        @JvmField
        val stable: Int = 0
    }
}

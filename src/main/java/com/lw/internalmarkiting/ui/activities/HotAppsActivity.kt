/*
 * Shows a three-column grid of promoted apps that `loadHotApp` delivers one at a time from the
 * application's shared `AdRepository`. `onCreate` first applies an optional locale from the
 * launching intent, then inflates the layout, wires up navigation and the adapter, and starts
 * loading. Each delivered app is appended to the adapter, which reveals the grid and tips and
 * hides the progress bar. `start` and `launch` open the screen with a plain intent that carries no
 * locale extra.
 */
package com.lw.internalmarkiting.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lw.internalmarkiting.AdsApp
import com.lw.internalmarkiting.LayoutIds
import com.lw.internalmarkiting.ViewIds
import com.lw.internalmarkiting.data.AdRepository
import com.lw.internalmarkiting.data.model.HotApp
import com.lw.internalmarkiting.utils.HotAppCallback
import com.lw.internalmarkiting.utils.loadHotApp
import com.lw.internalmarkiting.views.adapters.HotAppsAdapter
import java.util.Locale

class HotAppsActivity : AppCompatActivity() {
    private lateinit var dataManager: AdRepository
    /**
     * Nullable, so the load callback reaches it through a safe call.
     */
    private var adapter: HotAppsAdapter? = null

    private fun loadHotApps() {
        loadHotApp(dataManager, object : HotAppCallback {
            override fun onHotAppLoaded(hotApp: HotApp) {
                adapter?.let {
                    it.add(hotApp)
                    // Reveal the list and tips only once there is something to show
                    if (it.itemCount > 0) {
                        findViewById<RecyclerView>(ViewIds.recyclerViewHowApps).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(ViewIds.textViewTips).visibility =
                            View.VISIBLE
                    }
                }
                // Runs on every delivered app, even if the adapter is null, so the spinner cannot
                // stay up after the first result.
                findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra this is null and the current locale is kept.
        val receivedLocale = intent.getSerializableExtra("SELECTED_LANGUAGE_LOCALE") as Locale?
        if (receivedLocale != null) {
            Locale.setDefault(receivedLocale)

            val configuration = Configuration()
            configuration.locale = receivedLocale
            // This runs before `setContentView`, so the layout is inflated with resources for the
            // received locale.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        setContentView(LayoutIds.activity_hot_apps)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
        // `dataManager` is `lateinit` and must be set here, before the adapter and `loadHotApps`
        // use it.
        dataManager = (application as AdsApp).dataManager
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerViewHowApps)
        recyclerView.setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.recyclerViewHowApps).layoutManager =
            GridLayoutManager(this, 3)
        adapter = HotAppsAdapter(this, dataManager)
        findViewById<RecyclerView>(ViewIds.recyclerViewHowApps).adapter = adapter
        // Called last because the callback touches the adapter and views created above.
        loadHotApps()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's home item finishes the screen, like the toolbar's navigation click.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, HotAppsActivity::class.java))
        }
    }
}

package com.et.reader.masterClass.views

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.et.reader.masterClass.viewmodels.MasterClassVM
import com.et.reader.masterClass.views.composables.MasterClassLandingContent
import com.et.reader.util.Utils

/**
 * The landing screen of MasterClassLandingFragment: the listing state of [viewModel], with a CTA
 * that opens the class page in a custom tab, a share of its link, and a retry that forces a fresh
 * fetch.
 */
@Composable
fun LandingContent(viewModel: MasterClassVM) {
    val listingState by viewModel.listingState.collectAsState()
    val context = LocalContext.current
    MasterClassLandingContent(
        listingState = listingState,
        // The cards call back with (title, link), whatever the parameter names say.
        onCtaClick = { title, url ->
            (context as? Activity)?.let { Utils.openGenericChromeTab(it, url, title) }
        },
        onShareClick = { title, url ->
            Utils.shareNewsUrlWithMessage(context, title, url)
        },
        onReload = { viewModel.getMasterClassListingData(true) }
    )
}

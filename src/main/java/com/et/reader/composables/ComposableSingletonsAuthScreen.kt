/*
 * Keeps the auth screen's composable lambdas as fields of one object, so each is defined once as a
 * value instead of inline. lambda7 builds an AuthViewModel, fills it in and renders AuthScreen
 * with it.
 */
package com.et.reader.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import com.et.reader.activities.R
import com.et.reader.viewmodel.AuthViewModel

// Shared composable lambdas of the auth screen.
object ComposableSingletonsAuthScreen {
  internal val lambda1: @Composable () -> Unit = { 
  }
  internal val lambda2: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = colorResource(R.color.color_1c1b1f_e4e4e4)
    )
  }
  internal val lambda3: @Composable () -> Unit = @Composable {
    Text(
        text = "Mobile Number",
        color = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }
  internal val lambda4: @Composable () -> Unit = @Composable {
    Text(
        text = "+91",
        color = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    )
  }
  /**
   * Takes the inner text field slot and centres it in a Box that fills all the available space.
   */
  internal val lambda5: @Composable (@Composable () -> Unit) ->
      Unit = { innerTextField: @Composable () -> Unit ->
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      innerTextField()
    }
  }
  internal val lambda6: @Composable () -> Unit = {
  }
  internal val lambda7: @Composable () -> Unit = @Composable {
    // A new AuthViewModel is made on every run of this lambda, with no remember, so its state
    // starts over each time.
    val screen = AuthViewModel()
    // The number is set before showOTPPreview runs, so that call sees it.
    screen.onMobileNumberChange("9000000000")
    screen.showOTPPreview()
    // onDismiss is a no-op here, so the close button does nothing.
    AuthScreen(
        onDismiss = { },
        model = screen
    )
  }
}

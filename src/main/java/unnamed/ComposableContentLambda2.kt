/*
 * Draws the content of a button label from `state.label`. Type 0 centres a spacer, a 16dp login
 * icon and bold 16sp text in a nested Row. Any other type shows only the bold text, with wider
 * horizontal padding and a different colour resource.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R

class ComposableContentLambda2(
    val state: QaState,
    val type: Int,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (type) {
            // In this branch the label's horizontal padding is 10dp, and the spacer and icon come
            // before it.
            0 -> Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.login_continue_ffffff_000000),
                    contentDescription = "Login icon",
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    text = state.label.toString(),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = colorResource(id = R.color.color_ffffff_000000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily(),
                )
            }

            else -> Text(
                text = state.label.toString(),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                color = colorResource(id = R.color.color_ffffff),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(),
            )
        }
    }
}

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The theme's warning colour: an amber that reads on the light scheme. */
val ColorScheme.warning: Color
  get() = Color(0xFFB26A00)

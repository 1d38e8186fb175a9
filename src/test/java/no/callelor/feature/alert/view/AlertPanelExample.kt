/*
 * Supplies the sample state that AlertPanelTest also uses and, when run as main, shows it in a
 * desktop window with a callback that prints every action sent back.
 */
package no.callelor.feature.alert.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import no.callelor.feature.alert.ui.panel.model.AlertAction
import no.callelor.feature.alert.ui.panel.model.AlertItem
import no.callelor.feature.alert.ui.panel.model.AlertMessage
import no.callelor.feature.alert.ui.panel.model.AlertMessageState
import no.callelor.feature.alert.ui.panel.model.AlertState
import no.callelor.feature.alert.ui.panel.model.Severity

// The caller's part: its actions, its state, and printing each action sent.
data class ExampleAction(val row: String) : AlertAction

/**
 * Rain has an empty subtitle, Wind no message and Snow a Normal one, and AlertPanelTest checks
 * these exact texts and actions, so edits here change those tests.
 */
val exampleState = AlertState(
  "Alerts",
  listOf(
    AlertItem("Rain", "", AlertMessage("Heavy rain", Severity.Warning), ExampleAction("rain")),
    AlertItem("Wind", "Oslo", null, ExampleAction("wind")),
    AlertItem("Snow", "Bergen", AlertMessage("Light snow", Severity.Normal), ExampleAction("snow")),
  ),
  AlertMessageState("2 new alerts", ExampleAction("notice")),
)

fun main() = application {
  Window(onCloseRequest = ::exitApplication, title = "Alerts") {
    MaterialTheme { AlertContent(exampleState) { println(it) } }
  }
}

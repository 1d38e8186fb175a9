/*
 * Renders the panel from exampleState in a Compose test rule and checks its texts, its message
 * colours and which action each click sends; the callback in show appends every action to sent in
 * click order.
 */
package no.callelor.feature.alert.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import no.callelor.feature.alert.ui.panel.model.AlertAction
import no.callelor.feature.alert.ui.panel.model.AlertPendingState
import no.callelor.feature.alert.ui.panel.model.AlertState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import unnamed.warning

class AlertPanelTest {
  @get:Rule
  val rule = createComposeRule()
  private val sent = mutableListOf<AlertAction>()

  private fun show(state: AlertState = exampleState) = rule.setContent {
    MaterialTheme { AlertContent(state) { sent += it } }
  }

  /**
   * Flattens the node's captured pixels into one list, so a test can check that an exact colour
   * appears anywhere in that text.
   */
  private fun colors(text: String) = rule.onNodeWithText(text).captureToImage().toPixelMap()
    .let { p -> (0 until p.width).flatMap { x -> (0 until p.height).map { p[x, it] } } }

  @Test
  fun showsTitleAndRowsWithoutEmptyLines() {
    show()
    listOf("Alerts", "Rain", "Heavy rain", "Wind", "Oslo", "Snow", "Bergen", "Light snow")
      .forEach { rule.onNodeWithText(it).assertExists() }
    // hasText matches whole texts, so this proves that Rain's empty subtitle and Wind's missing
    // message add no empty text node.
    rule.onAllNodes(hasText("")).assertCountEquals(0)
  }

  @Test
  fun colorsMessageBySeverity() {
    show()
    assertTrue(lightColorScheme().warning in colors("Heavy rain"))
    assertTrue(lightColorScheme().onSurfaceVariant in colors("Light snow"))
  }

  @Test
  fun rowControlSendsItsRowsAction() {
    show()
    // Clicking Wind's control before Rain's proves that each control sends its own row's action,
    // whatever the click order.
    rule.onAllNodesWithText("Open")[1].performClick()
    rule.onAllNodesWithText("Open")[0].performClick()
    assertEquals(listOf(ExampleAction("wind"), ExampleAction("rain")), sent)
  }

  @Test
  fun messageStatusNoticeSendsItsAction() {
    show()
    rule.onNodeWithText("2 new alerts").performClick()
    assertEquals(listOf(ExampleAction("notice")), sent)
  }

  @Test
  fun pendingStatusDrawsNothing() {
    show(exampleState.copy(status = AlertPendingState))
    // Only the three rows' Open controls remain clickable, so the pending status draws no
    // clickable notice.
    rule.onAllNodes(hasClickAction()).assertCountEquals(3)
  }
}

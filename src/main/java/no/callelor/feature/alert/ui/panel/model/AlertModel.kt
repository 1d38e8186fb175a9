/*
 * Immutable data for the alert panel: a titled list of items, each with an optional message tagged
 * by severity, and a status that is either a clickable message or pending.
 */
package no.callelor.feature.alert.ui.panel.model

/** The caller's own actions, sent back to it by the panel. */
interface AlertAction

enum class Severity { Normal, Warning }

data class AlertMessage(val text: String, val severity: Severity)

data class AlertItem(
  val title: String,
  val subtitle: String,
  val message: AlertMessage?,
  val action: AlertAction,
)

sealed interface AlertStatus

data class AlertMessageState(val text: String, val action: AlertAction) : AlertStatus

object AlertPendingState : AlertStatus

data class AlertState(val title: String, val items: List<AlertItem>, val status: AlertStatus)

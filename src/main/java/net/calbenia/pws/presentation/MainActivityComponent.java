/*
 * Component type for MainActivity that adds nothing to ActivityComponent.
 */
package net.calbenia.pws.presentation;

import net.calbenia.pws.presentation.common.ActivityComponent;

public class MainActivityComponent extends ActivityComponent {

}

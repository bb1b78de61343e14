/*
 * How the reader turns pages: a page fold (SIMULATION), the page sliding over the next (COVER),
 * both pages sliding together (SLIDE), an instant switch (NONE) or one continuous vertical strip
 * (SCROLL). PageView builds the matching animation; ReadSettingManager stores the choice.
 */
package com.cyvitia.novel.pro.ui.view.read;

public enum PageMode {
    SIMULATION, COVER, SLIDE, NONE, SCROLL
}

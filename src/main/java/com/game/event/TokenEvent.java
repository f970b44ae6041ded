/*
 * Event carrying only an action code about the login token's state.
 */
package com.game.event;

/**
 * token 事件：1 token 失效
 */
public class TokenEvent {

    private String action;

    public TokenEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}

package app.model;

import java.util.List;

import app.model2.Token;

public class SearchResult {
    public String keyword;
    public List<Token> list;
}

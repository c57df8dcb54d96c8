// Stand-in backend for the app's API (tests and local runs): the shape of its seed data file
// (stubs/backend/seed.json, or the file named by the system property "backend.seed"), read with Gson.
package com.zalrolio.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

final class Seed {
    Version version;
    List<String> auction_houses;
    List<String> hot_words;
    List<Plan> member_plans;
    List<Artist> artists;
    List<Artwork> artworks;
    List<Article> articles;
    List<Ranking> rankings;
    List<Banner> banners;
    List<Label> labels;
    List<Message> messages;
    List<Account> accounts;

    static Seed load() {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the backend seed " + path, e);
        }
    }

    static final class Version {
        int version;
        int safe_version;
        String msg;
        String url;
    }

    static final class Plan {
        String member_type;
        String name;
        String amount;
    }

    static final class Artist {
        int id;
        String artist_cnName;
        String artist_enName;
        String artist_beginDate;
        String artist_endDate;
        String artist_describe;
        String artist_pictrueUrl;
        String letter;
        String updated_at;
    }

    static final class Artwork {
        int id;
        int artist_id;
        String work_name;
        String work_date;
        String work_auctionDate;
        String work_auctionHouse;
        int work_medium;
        List<String> work_pic;
        double price_rmb; // 0 = bought in (流拍)
        double price_usd;
        String estimate_rmb;
        String estimate_usd;
        String work_describe;
        double work_leigth;
        double work_weigth;
        double work_higth;
    }

    static final class Article {
        int id;
        String article_title;
        String article_describe;
        String article_pic;
        List<String> article_label;
        String created_at;
    }

    static final class Ranking {
        int id;
        String recommend_title;
        String recommend_pic;
    }

    static final class Banner {
        String banner_pic;
        String banner_url;
    }

    static final class Label {
        int id;
        String label_name;
        String label_image;
        List<String> like_words; // the "guess you like" words of a user who picked this label
    }

    static final class Message {
        int id;
        String push_title;
        String push_content;
        String created_at;
    }

    static final class Account {
        String phoneOrEmail;
        String user_password;
        String user_id;
        String user_name;
        String created_at;
        List<Integer> follows;
        List<Integer> labels;
        List<Group> groups;
    }

    static final class Group {
        String group_name;
        List<Integer> artworks;
    }
}
